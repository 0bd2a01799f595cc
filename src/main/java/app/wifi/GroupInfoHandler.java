/*
 * Answers a group-info request on behalf of a suspended coroutine. With no current group it
 * resumes the continuation at once. Otherwise it asks WifiP2pManager to remove the group and lets
 * an ActionResultCallback resume the continuation when the removal reports back, whatever the
 * result.
 */
package app.wifi;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class GroupInfoHandler implements WifiP2pManager.GroupInfoListener {
    public final CancellableContinuation continuation;
    public final WifiDirectManager manager;

    public GroupInfoHandler(CancellableContinuation pendingContinuation, WifiDirectManager wifiDirectManager) {
        this.continuation = pendingContinuation;
        this.manager = wifiDirectManager;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.GroupInfoListener
    public final void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        CancellableContinuation pendingContinuation = this.continuation;
        // A null group means there is nothing to tear down, so the caller continues straight away.
        if (wifiP2pGroup == null) {
            pendingContinuation.resumeWith(Unit.INSTANCE);
            return;
        }
        WifiDirectManager wifiDirectManager = this.manager;
        WifiP2pManager wifiP2pManager = wifiDirectManager.manager;
        if (wifiP2pManager == null) {
            // Kotlin's Intrinsics helper throws UninitializedPropertyAccessException itself, so
            // the following throw is never reached, and in this case the continuation is not
            // resumed.
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        WifiP2pManager.Channel channel = wifiDirectManager.channel;
        if (channel != null) {
            wifiP2pManager.removeGroup(channel, new ActionResultCallback(pendingContinuation, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }
}
