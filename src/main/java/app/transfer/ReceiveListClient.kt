/*
 * Connects to a peer on port 8585, reads one serialized string that holds a JSON list of
 * transfers, and replaces the manager's received list with its non-null entries. The manager's
 * state becomes 1 after a successful read and -1 if anything throws, and the socket is closed in
 * the finally block either way.
 */
package app.transfer

import app.fileview.FileTransfer
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.delay

class ReceiveListClient(
    private val hostAddress: String,
    private val manager: TransferManager
) {
    suspend fun receive() {
        val client = Socket()
        try {
            delay(1000)


            // If the connection is not made within 5000 ms, it throws and ends in the catch with
            // state -1.
            client.connect(InetSocketAddress(hostAddress, 8585), 5000)

            val rawInput = client.getInputStream()
            val objectIn = object : ObjectInputStream(rawInput) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    // Only String may be deserialized from the stream, so any other class in the
                    // payload fails the read.
                    if (desc.name != String::class.java.name) {
                        throw InvalidClassException(desc.name, "Unexpected class in record list")
                    }
                    return super.resolveClass(desc)
                }
            }
            val payload = objectIn.readObject() as String

            val type = object : com.google.gson.reflect.TypeToken<MutableList<FileTransfer>>() {}.type
            val items: MutableList<FileTransfer?> = manager.gson.fromJson(payload, type)

            // An empty list leaves the received and pending lists untouched, but state still
            // becomes 1.
            if (items.isNotEmpty()) {
                manager.receivedRecords.clear()
                manager.pendingRecords.clear()
                val filtered = mutableListOf<FileTransfer>()
                items.forEach { item ->
                    if (item != null) filtered.add(item)
                }
                // Null elements, which Gson yields for JSON nulls, are dropped.
                manager.receivedRecords = filtered.toMutableList()
                manager.refresh()
            }

            manager.state.value = 1
            delay(200)

            rawInput.close()
            objectIn.close()
            client.close()
        } catch (e: Throwable) {
            manager.state.value = -1
        } finally {
            client.close()
        }
    }
}
