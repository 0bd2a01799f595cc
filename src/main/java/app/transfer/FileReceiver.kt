/*
 * Receives one file over an accepted socket. It reads a single FileTransfer header through a
 * class-filtered ObjectInputStream, then either records a stop request or copies the rest of the
 * socket stream into the target file. While bytes arrive, a separate IO coroutine posts the
 * percentage to the fragment every 200 ms and sets stopAcknowledged once done is true, which the
 * server loop waits for. A file whose md5 matches the header joins the manager's known transfers;
 * otherwise it is deleted.
 */
package app.transfer

import androidx.lifecycle.lifecycleScope
import app.callback.ProgressCallback
import app.common.FileUtils
import app.fileview.FileTransfer
import app.storage.StorageUtils
import app.transfer.tasks.ReceiveTextUpdater
import app.util.targetFileFor
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FileReceiver(val socket: Socket) : KoinComponent {
    var input: InputStream? = null
    var output: FileOutputStream? = null
    var objectInput: ObjectInputStream? = null

    /**
     * Written by the read loop and read by the progress coroutine and the server loop on other
     * threads, hence volatile.
     */
    @Volatile
    var bytesReceived = 0L
    var bytesRead = 0

    /**
     * Set only for header types 5 and 6, where no progress coroutine is launched, so
     * stopAcknowledged stays false and the server loop leaves its wait through this flag.
     */
    var stopRequested = false
    var stopAcknowledged = false
    @Volatile
    var done = false
    var wasCanceled = false

    val transferManager: TransferManager by inject()

    fun receive(listener: ProgressCallback?, startOffset: Long, totalBytes: Long) {
        var file: java.io.File? = null
        try {
            input = socket.getInputStream()
            objectInput = object : ObjectInputStream(input) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    val name = desc.name
                    // Only FileTransfer, java.lang and java.util classes, and two-character array
                    // descriptors such as "[B" for primitive arrays, may be resolved; anything
                    // else throws InvalidClassException, an IOException, so it ends in the catch
                    // below.
                    val allowed = name == FileTransfer::class.java.name ||
                        name.startsWith("java.lang.") || name.startsWith("java.util.") ||
                        (name.startsWith("[") && name.length == 2)
                    if (!allowed) throw InvalidClassException(name, "Unexpected class")
                    return super.resolveClass(desc)
                }
            }
            val e = objectInput!!.readObject() as FileTransfer
            if (e.type == 5) {
                stopRequested = true
                // The header's transferState is reused as the cancel flag, which the server loop
                // copies into the manager.
                wasCanceled = e.transferState
            } else if (e.type == 6) {
                stopRequested = true
            } else {
                file = targetFileFor(e)
                output = FileOutputStream(file)
                val buffer = ByteArray(128 * 1024)
                // reports progress every 200 ms until the transfer is done
                CoroutineScope(Dispatchers.IO).launch {
                    if (done) {
                        stopAcknowledged = true
                        return@launch
                    }
                    delay(200)
                    while (true) {
                        // startOffset carries bytes of earlier files: with startOffset 50,
                        // bytesReceived 25 and totalBytes 200 this gives 37.5, shown as "37.5%".
                        val progress = ((startOffset + bytesReceived).toDouble() / totalBytes.toDouble()) * 100.0
                        val progressText = String.format("%.1f%%", progress)
                        listener?.let { cb ->
                            (cb as TransferReceiveFragment).lifecycleScope.launch(Dispatchers.Main) {
                                ReceiveTextUpdater(cb as TransferReceiveFragment, progressText, null).invoke(this, null)
                            }
                        }
                        if (done) {
                            stopAcknowledged = true
                            return@launch
                        }
                        delay(200)
                    }
                }
                // Reads until read returns -1 at end of stream; each chunk is at most the 128 KiB
                // buffer.
                while (input!!.read(buffer).also { bytesRead = it } > 0) {
                    output!!.write(buffer, 0, bytesRead)
                    bytesReceived += bytesRead
                }
                // Hashes the file as written on disk and compares it with the md5 sent in the
                // header.
                val validMd5 = FileUtils.fileMd5(file.path)
                if (validMd5 == e.md5) {
                    e.path = file.path
                    e.transferState = true
                    // Only verified files get a path and transferState true; the server loop later
                    // matches pendingTransfers against knownTransfers by id.
                    transferManager.knownTransfers.add(e)
                    transferManager.onTransfersChanged()
                } else {
                    StorageUtils.deleteFile(file)
                }
            }
        } catch (e: IOException) {
            e.message
            // A file cut off mid-way is not kept, as one that fails its md5 check is not; it stays
            // out of the received list, so the caller counts it as not transferred.
            file?.let { StorageUtils.deleteFile(it) }
        } finally {
            // Setting done here, even after an exception, lets the progress coroutine's next check
            // set stopAcknowledged, which ends the server loop's wait.
            done = true
            input?.close()
            objectInput?.close()
            output?.close()
        }
    }
}
