/*
 * Waits until the current group info arrives, then asks WifiP2pManager to create a new group.
 */
package app.wifi

class CreateGroupTask(private val manager: WifiDirectManager) {

    suspend fun run() {
        manager.requestGroupInfo()
        manager.manager.createGroup(manager.channel, ActionCallback(0))
    }
}
