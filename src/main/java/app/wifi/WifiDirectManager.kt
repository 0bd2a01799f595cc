/*
 * Owns the WifiP2pManager, its channel and the broadcast receiver, and exposes Wi-Fi Direct state
 * through StateFlows. Public calls such as discoverPeersFor, stopServer and recreateGroup each
 * launch a task in a new coroutine. Those tasks suspend on requestGroupInfo or
 * cancelConnectAndRemoveGroup until a callback resumes them. The tasks share the mutex as a busy
 * flag, locking and unlocking it with a null owner from different tasks. init must run before any
 * of this, because manager and channel are lateinit.
 */
package app.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import com.zalvenor.kreplacement.p2p.P2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import app.di3.ViewModelInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent

class WifiDirectManager(@JvmField val context: Context) : KoinComponent {

    @JvmField
    val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 10))

    lateinit var broadcastReceiver: WifiDirectReceiver

    @JvmField
    val connectionState = MutableStateFlow(false)

    lateinit var manager: WifiP2pManager
    lateinit var channel: WifiP2pManager.Channel

    /**
     * Every caller checks isLocked before it calls lock or unlock, because unlock on a free Mutex
     * throws.
     */
    @JvmField
    val mutex = Mutex(false)
    @JvmField
    var lastAddress: String = ""
    var initialized = false
    @JvmField
    val groupFlow = MutableStateFlow<P2pDevice?>(null)
    /** This device as a group owner shows it: the device groupFlow holds. */
    val groupOwner get() = groupFlow

    @JvmField
    val deviceFlow = MutableStateFlow<String?>(null)

    private val intentFilter = IntentFilter()

    @JvmField
    val eventHandler = ConnectionInfoHandler(this)

    /**
     * Later calls return at once because of the flag, so the filter actions are added only once.
     */
    fun init() {
        if (initialized) return
        initialized = true
        manager = context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        // The channel delivers its callbacks on the main looper.
        channel = manager.initialize(context, Looper.getMainLooper(), null)

        broadcastReceiver = WifiDirectReceiver()
    }

    /**
     * If init has not run, intentFilter is still empty, so the receiver is registered with no
     * actions; any exception from registration is swallowed.
     */
    fun registerReceiver() {
        try {
            if (::broadcastReceiver.isInitialized) {
                context.registerReceiver(broadcastReceiver, intentFilter)
            } else {
                broadcastReceiver = WifiDirectReceiver()
                context.registerReceiver(broadcastReceiver, intentFilter)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which the
     * empty catch absorbs.
     */
    fun unregisterReceiver() {
        try {
            if (::broadcastReceiver.isInitialized) {
                context.unregisterReceiver(broadcastReceiver)
            }
        } catch (e: Exception) {
        }

    }

    @SuppressLint("MissingPermission")
    fun discoverPeersFor(targetAddr: String?) {
        // deviceFlow is set before the task starts so that RequestPeersTask sees the target; each
        // call creates a fresh scope, and its job is not kept.
        deviceFlow.value = targetAddr
        CoroutineScope(Dispatchers.IO).launch {
            DiscoverPeersTask(targetAddr, this@WifiDirectManager).run()
        }
    }

    /** Back to no transfer when a transfer's screens close: the group, address and sockets go (stopServer). */
    fun reset() = stopServer()

    fun stopServer() {
        CoroutineScope(Dispatchers.Default).launch {
            StopServerTask(this@WifiDirectManager).run()
        }
    }

    /**
     * Suspends until ActionResultCallback resumes the continuation from cancelConnect; removeGroup
     * is given no listener, so its result is not awaited.
     */
    suspend fun cancelConnectAndRemoveGroup() = suspendCancellableCoroutine<Unit> { continuation ->
        manager.removeGroup(channel, null)
        manager.cancelConnect(channel, ActionResultCallback<Unit>(continuation, 0))
    }

    suspend fun requestGroupInfo() = suspendCancellableCoroutine<Unit> { continuation ->
        manager.requestGroupInfo(channel, GroupInfoHandler(continuation, this@WifiDirectManager))
    }

    /** Drops the current group (CreateGroupTask removes it first) and creates a new one. */
    fun recreateGroup() {
        CoroutineScope(Dispatchers.Default).launch {
            CreateGroupTask(this@WifiDirectManager).run()
        }
    }
}
