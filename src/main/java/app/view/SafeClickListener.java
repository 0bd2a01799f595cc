/*
 * Debounces view clicks: onClick forwards the view to clickAction only when enough uptime has
 * passed since the last click it forwarded.
 */
package app.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that drops clicks coming within intervalMs of the last accepted one. */
public final class SafeClickListener implements View.OnClickListener {
    public final long intervalMs;
    public final Function1 clickAction;
    private long lastClickTime;

    public SafeClickListener(long intervalMs, Function1 clickAction) {
        this.intervalMs = intervalMs;
        this.clickAction = clickAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        // Zero means no click yet; the gap must exceed intervalMs, so with 500 a second click
        // exactly 500 ms later is dropped.
        if (lastClickTime == 0L || now - lastClickTime > intervalMs) {
            lastClickTime = now;
            clickAction.invoke(view);
        }
    }
}
