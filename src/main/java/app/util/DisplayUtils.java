package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Screen helpers of the ad views. */
public final class DisplayUtils {
    /** Screen density of the system resources, read when the class loads. */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    private DisplayUtils() {
    }

    /** Status bar height in pixels, 0 when the system has no such dimension. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Removes the view from its parent, if it has one, so it can be added elsewhere. */
    public static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
