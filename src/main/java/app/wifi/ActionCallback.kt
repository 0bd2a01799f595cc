package app.wifi

import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

/**
 * Logs the outcome of a Wi-Fi Direct action nobody waits for: 0 createGroup, 1 discoverPeers.
 */
class ActionCallback(private val action: Int) : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        Log.e("WifiManager", "action $action onSuccess")
    }

    override fun onFailure(reason: Int) {
        Log.e("WifiManager", "action $action onFailure: $reason")
    }
}
