package loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal "loading" dialog: a spinner and a line of text. */
public class LoadingDialog extends Dialog {
    public final TextView messageView;
    private final ProgressBar progressBar;

    public LoadingDialog(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(activity);
        content.addView(progressBar);
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);
        setContentView(content);
    }

    public void showLoading(String message, boolean cancelable) {
        messageView.setText(message);
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        progressBar.setVisibility(View.VISIBLE);
        setCancelable(cancelable);
        show();
    }

    /** showLoading under the name the overview calls. */
    public void show(String message, boolean cancelable) {
        showLoading(message, cancelable);
    }

    /** A short prompt: the text with the icon above it in place of the spinner; code tells the caller's prompt kind. */
    public void show(String message, int iconRes, int code) {
        messageView.setText(message);
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        progressBar.setVisibility(View.GONE);
        setCancelable(true);
        show();
    }

    /** The short prompt under the name the scan screen's success path calls. */
    public void showPrompt(String message, int iconRes, int code) {
        show(message, iconRes, code);
    }

    /** The short prompt under the name the scan screen's failure path calls. */
    public void showMessage(String message, int iconRes, int code) {
        show(message, iconRes, code);
    }
}
