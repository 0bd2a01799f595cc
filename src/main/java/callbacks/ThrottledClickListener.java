/*
 * Routes a view's click to one of two BaseFragment gates. The interval, follow-up action and block
 * are fixed at construction, and the gate receives them.
 */
package callbacks;

import android.view.View;

import com.zalvenor.kreplacement.ui.main.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click gated on permissions and throttled: the camera set with all-files access when
 * requiresStoragePermission, else the Wi-Fi set. kind 0 is a plain view, 1 a layout.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final boolean requiresStoragePermission;
    public final BaseFragment<?> fragment;
    public final View view;
    public final long intervalMs;
    public final Function0<Unit> action;
    public final Function1<? super View, Unit> block;
    public final int kind;

    public ThrottledClickListener(boolean requiresStoragePermission, BaseFragment<?> fragment, View view,
                                  long intervalMs, Function0<Unit> action, Function1<? super View, Unit> block, int kind) {
        this.requiresStoragePermission = requiresStoragePermission;
        this.fragment = fragment;
        this.view = view;
        this.intervalMs = intervalMs;
        this.action = action;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        // The flag is fixed per listener, so every click on one listener takes the same gate.
        if (requiresStoragePermission) {
            // Both gates receive the view captured at construction, not the clicked argument,
            // along with the same interval, action and block.
            BaseFragment.handleCameraClick(view, intervalMs, action, fragment, block);
        } else {
            // Clicks that do not need storage go through the plain throttled gate.
            BaseFragment.handleThrottledClick(view, intervalMs, action, fragment, block);
        }
    }
}
