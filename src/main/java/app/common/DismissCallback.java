package app.common;

import android.content.DialogInterface;

import app.function.Callback;

/**
 * Runs an optional callback when a dialog closes. With a null callback, dismissal does nothing
 * more.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Callback callback;

    public DismissCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Callback callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
