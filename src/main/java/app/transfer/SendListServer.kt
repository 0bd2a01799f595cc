/*
 * Serves the manager's records once: it binds port 8585, waits up to five minutes for one client,
 * and writes the records as a JSON string over Java serialization. After that it adds type-4
 * records to the saved list and stores the client's host in the manager. Any failure is swallowed,
 * and the server socket is closed at the end.
 */
package app.transfer

import app.fileview.FileTransfer
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.delay

class SendListServer(private val manager: TransferManager) {
    suspend fun send() {
        try {

            val server = ServerSocket()
            manager.serverSocket = server
            server.reuseAddress = true
            server.bind(InetSocketAddress(8585))
            server.soTimeout = 300000

            val client = server.accept()
            val remoteHost = client.use {
                val jsonFiles = manager.gson.toJson(manager.records)
                val objectOut = ObjectOutputStream(client.getOutputStream())
                objectOut.writeObject(jsonFiles)

                objectOut.flush()
                objectOut.close()
                client.inetAddress.hostAddress
            }

            val list = mutableListOf<FileTransfer>()
            manager.records.forEach { item ->
                if (item.type == 4) list.add(item)
            }

            if (list.isNotEmpty()) {
                manager.savedRecords.addAll(list)
                manager.refresh()
            }

            delay(500)
            var current: String

            // Retries compare-and-set until it succeeds, so the remote host always replaces
            // whatever value is current.
            do {
                current = manager.clientHost.value
            } while (!manager.clientHost.compareAndSet(current, remoteHost))
        } catch (e: Throwable) {
        }

        manager.serverSocket?.close()
    }
}
