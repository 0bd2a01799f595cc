package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Context helpers of the player controls. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity a view's context belongs to, unwrapping ContextWrappers; null if there is none. */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
