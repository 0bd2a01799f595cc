/*
 * Acts on Wi-Fi Direct connection info once a group exists. A group owner starts TransferManager
 * in owner mode. A client instead records the owner's IP address in the manager, replaces
 * TransferManager's job with a fresh ConnectionCoroutine on an IO-dispatcher scope, and starts a
 * ReceiveListClient against that address. Any exception on either path shows a short toast and
 * prints the stack trace instead of propagating to the callback thread.
 */
package app.wifi;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.widget.Toast;

import java.net.InetAddress;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import app.transfer.ConnectionCoroutine;
import app.transfer.ReceiveListClient;
import app.transfer.TransferManager;
import util.CoroutineUtils;

public final class ConnectionInfoHandler implements WifiP2pManager.ConnectionInfoListener {
    public final WifiDirectManager manager;

    public ConnectionInfoHandler(WifiDirectManager wifiDirectManager) {
        this.manager = wifiDirectManager;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ConnectionInfoListener
    public final void onConnectionInfoAvailable(WifiP2pInfo info) {
        WifiDirectManager wifiDirectManager = this.manager;
        Intrinsics.checkNotNullParameter(wifiDirectManager, "this$0");
        try {
            InetAddress inetAddress = info.groupOwnerAddress;
            // Without an owner address there is nothing to connect to, so the callback does
            // nothing.
            if (inetAddress == null) {
                return;
            }
            boolean z = info.groupFormed;
            Lazy appPrefs = wifiDirectManager.lazyValue;
            if (z && info.isGroupOwner) {
                ((TransferManager) appPrefs.getValue()).startAsGroupOwner();
                return;
            }
            // Reached only when a group is formed and this device is not its owner; when no group
            // is formed, nothing happens at all.
            if (z) {
                String hostAddress = inetAddress.getHostAddress();
                Intrinsics.checkNotNull(hostAddress);
                wifiDirectManager.lastAddress = hostAddress;
                TransferManager transferManager2 = (TransferManager) appPrefs.getValue();
                // The previous job is cancelled before the field is overwritten, so an earlier
                // ConnectionCoroutine run is not left going without a reference.
                Job job = transferManager2.job;
                if (job != null) {
                    job.cancel(null);
                }
                transferManager2.connected = true;
                transferManager2.job = com.bumptech.glide.e_2.x(CoroutineUtils.createScope(Dispatchers.getIO()), null, null, new ConnectionCoroutine(transferManager2, null), 3);
                TransferManager transferManager3 = (TransferManager) appPrefs.getValue();
                // Reads back the address stored a few lines above; transferManager3 is the same
                // Lazy value as transferManager2.
                String str = wifiDirectManager.lastAddress;
                transferManager3.getClass();
                Intrinsics.checkNotNullParameter(str, "ip");
                com.bumptech.glide.e_2.x(CoroutineUtils.createScope(Dispatchers.getIO()), null, null, (scope, c) -> new ReceiveListClient(str, transferManager3).receive((kotlin.coroutines.Continuation) c), 3);
            }
        } catch (Exception e) {
            Toast.makeText(wifiDirectManager.context, "配对失败", 0).show();
            e.printStackTrace();
        }
    }
}
