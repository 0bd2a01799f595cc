/*
 * Turns Wi-Fi Direct system broadcasts into updates on a lazily obtained WifiDirectManager. A
 * connected CONNECTION_STATE_CHANGE asks the platform for connection info. THIS_DEVICE_CHANGED
 * publishes this device's name, address and status as a P2pDevice in groupFlow. PEERS_CHANGED
 * passes a RequestPeersTask run on an IO-dispatcher scope to e_2.x, and STATE_CHANGED sets
 * connectionState to whether P2P is enabled. The manager is created on first use, so a receiver
 * that only sees unrecognised actions never builds it.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.zalvenor.kreplacement.p2p.P2pDevice;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.di3.ViewModelInitializer;
import flow.FragmentScopeProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import inject.DependencyScope;
import registry.ComponentRegistry;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;

public final class WifiDirectReceiver extends BroadcastReceiver implements DependencyScope {
    /**
     * SYNCHRONIZED mode makes concurrent first accesses create the value only once; every handler
     * below casts it to WifiDirectManager.
     */
    public final Lazy managerHolder = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 11));

    @Override // inject.DependencyScope
    public final ComponentRegistry getComponentRegistry() {
        return FragmentScopeProvider.instance();
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // Switching on the hash and then confirming with equals stops an unrelated action with
            // a colliding hash from being handled as a known one; any mismatch returns without
            // effect.
            switch (action.hashCode()) {
                case -1772632330:
                    if (action.equals("android.net.wifi.p2p.CONNECTION_STATE_CHANGE")) {
                        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                        // Disconnect events and a missing extra are ignored; only an established
                        // connection triggers a connection-info request.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            return;
                        }
                        WifiDirectManager wifiDirectManager = (WifiDirectManager) this.managerHolder.getValue();
                        WifiP2pManager wifiP2pManager = wifiDirectManager.manager;
                        if (wifiP2pManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        WifiP2pManager.Channel channel = wifiDirectManager.channel;
                        if (channel != null) {
                            // The answer arrives later on eventHandler, not as a result of this
                            // call.
                            wifiP2pManager.requestConnectionInfo(channel, wifiDirectManager.eventHandler);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("channel");
                            throw null;
                        }
                    }
                    return;
                case -1566767901:
                    if (action.equals("android.net.wifi.p2p.THIS_DEVICE_CHANGED")) {
                        WifiP2pDevice wifiP2pDevice = (WifiP2pDevice) intent.getParcelableExtra("wifiP2pDevice");
                        if (wifiP2pDevice != null) {
                            StringBuilder sb = new StringBuilder("WIFI_P2P_THIS_DEVICE_CHANGED_ACTION: ");
                            sb.append(wifiP2pDevice.deviceName);
                            sb.append("  ");
                            sb.append(wifiP2pDevice.deviceAddress);
                            String string = sb.toString();
                            Log.e("WifiDirectBroadcastReceiver", string);
                            MutableStateFlow stateFlow = ((WifiDirectManager) this.managerHolder.getValue()).groupFlow;
                            Object value;
                            String str2;
                            String str;
                            String status2;
                            // Retries compareAndSet until no other writer has changed groupFlow in
                            // between. The new P2pDevice does not depend on the old value, so each
                            // retry builds an equivalent one and the loop ends as soon as the swap
                            // lands.
                            do {
                                value = stateFlow.getValue();
                                str2 = wifiP2pDevice.deviceName;
                                Intrinsics.checkNotNullExpressionValue(str2, "deviceName");
                                str = wifiP2pDevice.deviceAddress;
                                Intrinsics.checkNotNullExpressionValue(str, "deviceAddress");
                                // The third P2pDevice field is whatever d_2.q returns for the
                                // device's integer status.
                                status2 = com.bumptech.glide.d_2.q(wifiP2pDevice.status);
                            } while (!stateFlow.compareAndSet(value, new P2pDevice(str2, str, status2)));
                            return;
                        }
                        return;
                    }
                    return;
                case -1394739139:
                    if (action.equals("android.net.wifi.p2p.PEERS_CHANGED")) {
                        WifiDirectManager wifiDirectManager2 = (WifiDirectManager) this.managerHolder.getValue();
                        wifiDirectManager2.getClass();
                        // Only hands an IO-dispatcher scope and a RequestPeersTask run to e_2.x;
                        // the peer list itself is not read in this receiver.
                        com.bumptech.glide.e_2.x(CoroutineUtils.createScope(Dispatchers.getIO()), null, null, (scope, c) -> new RequestPeersTask(wifiDirectManager2).run((kotlin.coroutines.Continuation) c), 3);
                        return;
                    }
                    return;
                case 1695662461:
                    if (action.equals("android.net.wifi.p2p.STATE_CHANGED")) {
                        // A missing extra reads as -1. Only state 2, which this branch logs as
                        // enabled, sets TRUE; every other value, -1 included, sets FALSE.
                        if (intent.getIntExtra("wifi_p2p_state", -1) == 2) {
                            Log.e("WifiDirectBroadcastReceiver", "Wifi P2P is enabled");
                            ((WifiDirectManager) this.managerHolder.getValue()).connectionState.setValue(Boolean.TRUE);
                            return;
                        } else {
                            ((WifiDirectManager) this.managerHolder.getValue()).connectionState.setValue(Boolean.FALSE);
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
