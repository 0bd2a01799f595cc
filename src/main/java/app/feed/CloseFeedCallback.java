/*
 * A Function0 that finishes the activity it holds and returns Unit, so Kotlin code can take it as
 * () -> Unit.
 */
package app.feed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The close-feedback dialog's close: 11 closes the local insert ad's activity. */
public final class CloseFeedCallback implements Function0<Unit> {
    public final Activity activity;
    public final int code;

    public CloseFeedCallback(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        // This only asks the system to close the activity; it is destroyed later in its lifecycle.
        activity.finish();
        return Unit.INSTANCE;
    }
}
