package business;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.csszy.swapout.R;

/**
 * The business id label (id_bid_float_view) over an activity's content. It is shown while an ad
 * shows on the activity (show true, non-empty id); any other call removes it.
 */
public final class Handler2 {
    private Handler2() {
    }

    public static void handleBusinessId(Activity activity, String businessId, boolean show) {
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView label = content.findViewById(R.id.id_bid_float_view);
        if (!show || businessId == null || businessId.isEmpty()) {
            if (label != null) {
                content.removeView(label);
            }
            return;
        }
        if (label == null) {
            label = new TextView(activity);
            label.setId(R.id.id_bid_float_view);
            label.setTextColor(Color.GRAY);
            label.setTextSize(10f);
            content.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        label.setText(businessId);
    }
}
