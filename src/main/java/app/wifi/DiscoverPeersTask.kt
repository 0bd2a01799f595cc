/*
 * Clears any pending connection and group first; a null address only releases the manager's mutex,
 * while a real address starts peer discovery.
 */
package app.wifi

class DiscoverPeersTask(
    private val address: String?,
    private val manager: WifiDirectManager
) {

    suspend fun run() {
        manager.cancelConnectAndRemoveGroup()
        if (address == null) {
            if (manager.mutex.isLocked) {
                manager.mutex.unlock(null)
            }
        } else {
            manager.manager.discoverPeers(manager.channel, ActionCallback(1))
        }
    }
}
