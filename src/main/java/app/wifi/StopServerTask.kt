/*
 * Tears down the Wi-Fi Direct session: it removes the group, waits for group info, forgets the
 * last address, closes the TransferManager's sockets and releases the mutex, in that order.
 */
package app.wifi

import app.transfer.TransferManager

class StopServerTask(private val manager: WifiDirectManager) {

    suspend fun run() {
        manager.cancelConnectAndRemoveGroup()
        manager.requestGroupInfo()
        manager.lastAddress = ""
        // Reading lazyValue builds the TransferManager if it was never built, and the cast throws
        // if the initializer returns any other type.
        val transferManager = manager.lazyValue.value as TransferManager
        try {
            transferManager.serverSocket?.close()
            transferManager.session?.let { session ->
                try {
                    session.mSocket.close()
                } catch (e: Exception) {
                    // closing errors are ignored
                }
            }
        } catch (e: Exception) {
            // closing errors are ignored
        }
        if (manager.mutex.isLocked) {
            manager.mutex.unlock(null)
        }
    }
}
