package app.transfer

import app.callback.SendProgressCallback
import app.fileview.FileTransfer
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Sends one record on its own connection to the receiver's file port: the record as one
 * serialized FileTransfer, then the file's raw bytes, then the connection closes (the receiver
 * reads to EOF). A record without a file sends the record alone.
 */
class SendSession(val tag: String, val record: FileTransfer, manager: TransferManager? = null) : KoinComponent {
    /** The manager that sends; Koin's single unless one is given. */
    private val transferManager: TransferManager by lazy { manager ?: get<TransferManager>() }

    var mSocket = Socket()

    /** Bytes of this file written so far. */
    var bytesSent = 0L

    /** Bytes of the whole send so far (set by the progress updater). */
    var sentBytes = 0L
    var speed = 0L
    var remainingTime = 0L
    var progressText = "0.0%"

    var stopRequested = false
    var stopAcknowledged = false
    var canceled = false
    var finished = false

    /** Speed as last reported. */
    val bytes: Long
        get() = speed

    /** Progress text as last reported. */
    val percent: String
        get() = progressText

    /**
     * Blocks until the record is sent (finished) or the connection broke (canceled). Progress goes
     * to listener every 200 ms meanwhile.
     */
    /** start for the sending screen's callback. */
    fun start(screen: callback.SendProgressCallback?, startTime: Long, offset: Long, total: Long) =
        start(screen?.let { SendCallbackBridge(it) }, startTime, offset, total)

    fun start(listener: SendProgressCallback?, startTime: Long, offset: Long, total: Long) {
        val updater = CoroutineScope(Dispatchers.IO).launch {
            sendProgressUpdater(this@SendSession, offset, startTime, total, listener)
        }
        try {
            mSocket.connect(InetSocketAddress(transferManager.clientHost.value, TransferManager.filePort), 5000)
            val output = mSocket.getOutputStream()
            val objectOut = ObjectOutputStream(output)
            objectOut.writeObject(record)
            objectOut.flush()
            if (record.path != "" && File(record.path).isFile) {
                FileInputStream(record.path).use { input ->
                    val buffer = ByteArray(128 * 1024)
                    var read: Int
                    while (input.read(buffer).also { read = it } > 0) {
                        output.write(buffer, 0, read)
                        bytesSent += read
                    }
                }
                output.flush()
            }
            if (record.type != 5 && record.type != 6) {
                // Delivered: SendRecordsCoroutine restores each record's state from savedRecords.
                record.transferState = true
                transferManager.savedRecords.add(record)
                transferManager.refresh()
            }
            finished = true
        } catch (e: IOException) {
            canceled = true
        } finally {
            stopRequested = true
            try {
                mSocket.close()
            } catch (e: IOException) {
            }
            updater.cancel()
            if (finished) sentBytes = offset + bytesSent
        }
    }
}
