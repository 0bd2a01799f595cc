/*
 * Bridges a WifiP2pManager action result back into a suspended coroutine. The caller wraps a
 * CancellableContinuation in it and passes it to a manager call, and the framework callback then
 * resumes that continuation with Unit.
 */
package app.wifi;

import android.net.wifi.p2p.WifiP2pManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class ActionResultCallback<T> implements WifiP2pManager.ActionListener {
    /**
     * Selects a switch branch in both callbacks. GroupInfoHandler passes 1, but both branches
     * resume the same way, so 0 and any other value behave identically.
     */
    public final int variant;
    public final CancellableContinuation continuation;

    public ActionResultCallback(CancellableContinuation pendingContinuation, int i) {
        this.variant = i;
        this.continuation = pendingContinuation;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onFailure(int i) {
        // The failure reason code i is dropped and the continuation resumes with Unit, exactly as
        // in onSuccess, so the awaiting coroutine cannot tell the outcomes apart.
        Unit unitValue = Unit.INSTANCE;
        Continuation continuation = this.continuation;
        switch (this.variant) {
            case 0:
                continuation.resumeWith(unitValue);
                return;
            default:
                continuation.resumeWith(unitValue);
                return;
        }
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onSuccess() {
        Unit unitValue = Unit.INSTANCE;
        Continuation continuation = this.continuation;
        switch (this.variant) {
            case 0:
                continuation.resumeWith(unitValue);
                return;
            default:
                continuation.resumeWith(unitValue);
                return;
        }
    }
}
