/*
 * Requests the peer list only when a target is set and the mutex is free, and leaves the mutex
 * held afterwards.
 */
package app.wifi

class RequestPeersTask(private val manager: WifiDirectManager) {

    suspend fun run() {
        manager.deviceFlow.value != null || return
        manager.mutex.isLocked && return
        manager.mutex.lock(null)
        manager.manager.requestPeers(manager.channel, PeerListHandler(manager))
    }
}
