/*
 * Builds a full-screen confirm/cancel dialog from the dialog_message_confirm2 layout, but fills
 * its text only when it is shown. The constructor inflates the layout, checks each required view,
 * stores both listeners and wires the sure and cancel buttons to DialogButtonClickHandler
 * instances. Callers then set titleText and contentText and call show(), which copies those fields
 * and the fixed button labels into the views.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;
import app.transfer.tasks.ScanActivityWifiAction;

import com.zalvenor.kreplacement.databinding.DialogMessageConfirm2Binding;
import com.csszy.swapout.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageConfirmDialog2 extends Dialog {
    /**
     * Read only in show(), so a change made after show() reaches the screen only when show() runs
     * again.
     */
    public CharSequence contentText;

    /**
     * Declared as Function0 while the constructor takes ScanActivityWifiAction, so that type has
     * to be a Function0 for the assignment to compile.
     */
    public final Function0 confirmListener;
    public final Function0 cancelListener;
    public final DialogMessageConfirm2Binding binding;
    public final String confirmText;
    public final String cancelText;
    public CharSequence titleText;

    /**
     * Each lookup first stores its id in id, so when one returns null the exception names exactly
     * that view. For example, a layout lacking btn_sure fails with the resource name of
     * R.id.btn_sure. privacy_container is checked but not kept in the binding.
     */
    public MessageConfirmDialog2(Context context, ScanActivityWifiAction confirmListener, ScanActivityWifiAction cancelListener) {
        super(context, R.style.MessageDialogStyle2);
        Intrinsics.checkNotNullParameter(context, "context");
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.confirmText = "确定";
        this.cancelText = "取消";
        View rootView = getLayoutInflater().inflate(R.layout.dialog_message_confirm2, (ViewGroup)null, false);
        int id = R.id.btn_cancel;
        String name;
        AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.btn_sure;
            AppCompatButton btnSure = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSure != null) {
                id = R.id.content;
                AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.privacy_container;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            this.binding = new DialogMessageConfirm2Binding(root, cancel, btnSure, content, title);
                            // -1 is MATCH_PARENT in both dimensions, so the layout fills the
                            // dialog window.
                            this.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
                            // Index 0 goes to the sure button and 1 to the cancel button, and each
                            // handler also receives this dialog.
                            ViewUtils.setSafeClickListener(this.binding.btnSure, new DialogButtonClickHandler(this, 0));
                            ViewUtils.setSafeClickListener(this.binding.btnCancel, new DialogButtonClickHandler(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void show() {
        DialogMessageConfirm2Binding binding;
        (binding = this.binding).title.setText(this.titleText);
        TextView textView = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        CharSequence text = this.titleText;
        // A null or empty title hides the title view rather than leaving a blank gap, and the
        // content view below follows the same rule.
        ViewUtils.setVisibleIf(textView, !(text == null || text.length() == 0));
        this.binding.content.setText(this.contentText);
        textView = this.binding.content;
        Intrinsics.checkNotNullExpressionValue(textView, "content");
        text = this.contentText;
        ViewUtils.setVisibleIf(textView, !(text == null || text.length() == 0));
        binding.btnSure.setText(this.confirmText);
        binding.btnCancel.setText(this.cancelText);
        // The views are filled before super.show(), so the dialog first appears with its final
        // text.
        super.show();
    }
}
