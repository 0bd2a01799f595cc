/*
 * Adapts an optional no-argument Kotlin function into a dialog dismiss listener; each dismissal
 * invokes it, and a null function makes dismissal a no-op.
 */
package app.common;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
