/*
 * Small view helpers for toggling between visible and gone, attaching a click listener, and
 * getting pixel sizes for bottom spacing and the status bar.
 */
package app.common;

import android.content.Context;
import android.view.View;

import app.device.DeviceUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.view.SafeClickListener;

public abstract class ViewUtils {
    /**
     * 8 is View.GONE, so the view also gives up its layout space.
     */
    public static final void setGone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
    }

    /**
     * The inverse of setVisibleIf: true hides the view, false shows it.
     */
    public static final void setGoneIf(View view, boolean gone) {
        if (gone) {
            setGone(view);
        } else {
            setVisible(view);
        }
    }

    /**
     * The action is wrapped in a SafeClickListener constructed with 200L, which replaces any
     * listener already set on the view.
     */
    public static void setSafeClickListener(View view, Function1 clickAction) {
        view.setOnClickListener(new SafeClickListener(200L, clickAction));
    }

    /**
     * 0 is View.VISIBLE.
     */
    public static final void setVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }

    public static final void setVisibleIf(View view, boolean visible) {
        if (visible) {
            setVisible(view);
        } else {
            setGone(view);
        }
    }

    /**
     * Returns the navigation bar height in pixels. At a density of 2.625 with no reported height,
     * the fallback is (int)(32 * 2.625) = 84.
     */
    public static final int getDefaultSpacing(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        int navigationBarHeight = DeviceUtils.getNavigationBarHeight(context);
        // fall back to 32dp when no height is reported
        return navigationBarHeight == 0 ? (int) (32 * context.getResources().getDisplayMetrics().density) : navigationBarHeight;
    }

    /** The status bar's height in pixels. */
    public static int getStatusBarHeight(Context context) {
        return app.util.DisplayUtils.getStatusBarHeight(context);
    }
}
