/*
 * Completes a Wi-Fi Direct connect request. On failure it releases the manager's mutex, runs the
 * failure callback and logs the reason code. On success it passes a GroupInfoCheckTask run to
 * e_2.x before running the success callback, and the mutex is left untouched.
 */
package app.wifi;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import util.CoroutineUtils;

public final class ConnectCallback implements WifiP2pManager.ActionListener {
    public final WifiDirectManager manager;
    public final Function0 onFailure;
    public final Function0 onSuccess;

    /**
     * The first argument becomes onSuccess and the third becomes onFailure, so callers must pass
     * them in that order.
     */
    public ConnectCallback(Function0 callback, WifiDirectManager wifiDirectManager, Function0 callback2) {
        this.onSuccess = callback;
        this.manager = wifiDirectManager;
        this.onFailure = callback2;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onFailure(int i) {
        WifiDirectManager wifiDirectManager = this.manager;
        // Unlocking a kotlinx Mutex that is not locked throws IllegalStateException, so the check
        // keeps this path from throwing when nothing holds the lock.
        if (wifiDirectManager.mutex.isLocked()) {
            wifiDirectManager.mutex.unlock(null);
        }
        this.onFailure.invoke();
        String obj = Integer.toString(i);
        Log.e("WifiManager", "connectToDevice  onFailure: " + obj);
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onSuccess() {
        com.bumptech.glide.e_2.x(CoroutineUtils.createScope(Dispatchers.getDefault()), null, null, (scope, c) -> new GroupInfoCheckTask(this.manager).run((kotlin.coroutines.Continuation) c), 3);
        this.onSuccess.invoke();
        Log.e("WifiManager", "connectToDevice  onSuccess: ");
    }
}
