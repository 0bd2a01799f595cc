package app.transfer

import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The receiver's side once it joined the group: listens on the file port and takes one file per
 * connection until the sender's end record (or an error) stops the loop.
 */
class ConnectionCoroutine(private val manager: TransferManager) : suspend (CoroutineScope) -> Unit {

    constructor(manager: TransferManager, continuation: Continuation<*>?) : this(manager)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            manager.serverSocket?.close()
        } catch (e: Exception) {
        }
        val server = ServerSocket()
        server.reuseAddress = true
        server.bind(InetSocketAddress(TransferManager.filePort))
        manager.serverSocket = server
        manager.knownTransfers.clear()
        manager.stopRequested = false
        manager.wasCanceled = false
        manager.restartRequested = false
        manager.running = true
        try {
            scope.receiveServerLoop(manager)
        } finally {
            server.close()
        }
    }
}
