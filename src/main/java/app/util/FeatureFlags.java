package app.util;

import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Device checks of the ad code, each worked out once. */
public final class FeatureFlags {
    /**
     * Whether the ROM has the "force_fsg_nav_bar" gesture setting (MIUI, on Xiaomi devices): the
     * splash then adds the navigation bar's height to the screen height when the setting is on.
     */
    public static final Lazy<Boolean> checkGestureNavBar =
            LazyKt.lazy(() -> "xiaomi".equalsIgnoreCase(Build.MANUFACTURER));

    private FeatureFlags() {
    }
}
