package app.device;

import android.content.Context;
import android.content.res.Resources;

/** Device measures. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The navigation bar's height in pixels, from the system dimension; 0 where there is none. */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
