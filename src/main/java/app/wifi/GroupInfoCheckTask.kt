/*
 * Takes the manager's shared mutex when it is not already held.
 */
package app.wifi

class GroupInfoCheckTask(private val manager: WifiDirectManager) {

    suspend fun run() {
        if (!manager.mutex.isLocked) {
            manager.mutex.lock(null)
        }
    }
}
