/*
 * Picks the peer to connect to from a Wi-Fi Direct peer list and starts the connection. It logs
 * every peer, then takes the first group owner whose name begins with the id held in the manager's
 * deviceFlow and calls WifiP2pManager.connect with a ConnectCallback. The manager's mutex is
 * released here when no match is found or when starting the connection throws. Once connect has
 * been called, releasing it on failure is left to ConnectCallback.
 */
package app.wifi;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import kotlin.text.StringsKt;

public final class PeerListHandler implements WifiP2pManager.PeerListListener {
    public final WifiDirectManager manager;

    public PeerListHandler(WifiDirectManager wifiDirectManager) {
        this.manager = wifiDirectManager;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.PeerListListener
    public final void onPeersAvailable(WifiP2pDeviceList peers) {
        Object found;
        // This first pass only logs each peer's name and group-owner flag; it selects nothing.
        Iterator it = peers.getDeviceList().iterator();
        while (it.hasNext()) {
            WifiP2pDevice wifiP2pDevice = (WifiP2pDevice) it.next();
            String str = wifiP2pDevice.deviceName;
            boolean isGroupOwner = wifiP2pDevice.isGroupOwner();
            StringBuilder sb = new StringBuilder("searchDeviceList: ");
            sb.append(str);
            sb.append("  ");
            sb.append(isGroupOwner);
            Log.e("WifiManager", sb.toString());
        }
        WifiDirectManager wifiDirectManager = this.manager;
        // The cast assumes deviceFlow holds a String or null; the value is read again on each step
        // of the search loop.
        String str2 = (String) wifiDirectManager.deviceFlow.getValue();
        Log.e("WifiManager", "服务端id: " + str2);
        Iterable deviceList = peers.getDeviceList();
        Intrinsics.checkNotNullExpressionValue(deviceList, "getDeviceList(...)");
        Iterator it2 = deviceList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                found = null;
                break;
            }
            Object next = it2.next();
            WifiP2pDevice wifiP2pDevice2 = (WifiP2pDevice) next;
            if (wifiP2pDevice2.isGroupOwner()) {
                String deviceName = wifiP2pDevice2.deviceName;
                Intrinsics.checkNotNullExpressionValue(deviceName, "deviceName");
                // Case-sensitive prefix match: with an id of ABC, an owner named ABC-tablet
                // matches but abc-tablet does not. String.valueOf turns a null id into the text
                // null, which then acts as the prefix.
                if (StringsKt.startsWith(deviceName, String.valueOf(wifiDirectManager.deviceFlow.getValue()), false)) {
                    found = next;
                    break;
                }
            }
        }
        WifiP2pDevice wifiP2pDevice3 = (WifiP2pDevice) found;
        Mutex connectionChannel = wifiDirectManager.mutex;
        // When no owner matches, the token is offered with the same emptiness check that the failure
        // paths use.
        if (wifiP2pDevice3 == null) {
            if (connectionChannel.isLocked()) {
                connectionChannel.unlock(null);
            }
            return;
        }
        String str3 = wifiP2pDevice3.deviceName;
        Intrinsics.checkNotNullExpressionValue(str3, "deviceName");
        final String str4 = wifiP2pDevice3.deviceAddress;
        Intrinsics.checkNotNullExpressionValue(str4, "deviceAddress");
        // zeroInstance is passed as the success callback and oneInstance as the failure callback,
        // following ConnectCallback's argument order.
        final UnitAction zeroInstance = UnitAction.zeroInstance;
        final UnitAction oneInstance = UnitAction.oneInstance;
        WifiP2pConfig wifiP2pConfig2 = new WifiP2pConfig();
        // Only the chosen owner's MAC address and the WPS setup field are set; every other
        // WifiP2pConfig field keeps its default.
        wifiP2pConfig2.deviceAddress = str4;
        wifiP2pConfig2.wps.setup = 0;
        try {
            WifiP2pManager.Channel channel = wifiDirectManager.channel;
            if (channel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            }
            WifiP2pManager wifiP2pManager = wifiDirectManager.manager;
            if (wifiP2pManager != null) {
                wifiP2pManager.connect(channel, wifiP2pConfig2, new ConnectCallback(zeroInstance, wifiDirectManager, oneInstance));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
                throw null;
            }
        } catch (Exception e) {
            // Catches the uninitialized-property exceptions above and anything connect throws
            // synchronously. In that case the callback never runs, so the mutex has to be released
            // here instead.
            String obj = e.toString();
            Log.e("WifiManager", "connectToDevice  onFailure: " + obj);
            if (connectionChannel.isLocked()) {
                connectionChannel.unlock(null);
            }
        }
    }
}
