/*
 * Runs the receiving side: while manager.running it accepts one socket per file, hands it to a new
 * FileReceiver, and waits until that receiver requests a stop or acknowledges completion. Bytes of
 * finished files add up in totalBytesReceived, so each receiver's percentage continues from the
 * previous file. After the loop, each pending transfer takes its state and path from
 * knownTransfers by id, and the manager's flags decide between restarting reception and showing
 * 100% with the summary screen.
 */
package app.transfer

import androidx.lifecycle.lifecycleScope
import app.time.TimeFormat
import app.transfer.tasks.ReceiveTextUpdater
import app.transfer.tasks.TransferReceiveNavigator
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun CoroutineScope.receiveServerLoop(manager: TransferManager) {
    var totalBytesReceived = 0L
    var startTime = System.currentTimeMillis()
    var timerStarted = false

    while (manager.running) {
        var hasError = false
        try {
            val socket = manager.serverSocket!!.accept()
            // The clock restarts at the first accepted connection, so time spent waiting for the
            // sender is not counted in the duration.
            if (!timerStarted) {
                startTime = System.currentTimeMillis()
                timerStarted = true
            }
            var totalFileSize = 0L
            for (file in manager.pendingTransfers) {
                totalFileSize += file.size
            }
            manager.stateFlow.update {
                true
            }
            manager.currentReceiver = FileReceiver(socket)
            // receive blocks until the whole file is read, so the wait below mostly covers the
            // progress coroutine's last tick of up to 200 ms.
            manager.currentReceiver!!.receive(manager.listener, totalBytesReceived, totalFileSize)
            // wait until the receiver finishes or asks to stop
            while (true) {
                val job = this.coroutineContext[Job]
                if (job != null && !job.isActive) break

                val receiver = manager.currentReceiver!!
                // Checked before stopAcknowledged because a stop header never starts the progress
                // coroutine, leaving stopAcknowledged false.
                if (receiver.stopRequested) {
                    manager.wasCanceled = receiver.wasCanceled
                    manager.running = false
                    break
                }
                if (receiver.stopAcknowledged) {
                    // Adds this file's bytes so the next receiver's startOffset begins where this
                    // one ended.
                    totalBytesReceived += receiver.bytesReceived
                    break
                }
            }
        } catch (e: SocketTimeoutException) {
            hasError = true
        } catch (e: Exception) {
            hasError = true
        }
        // Any accept or receive failure ends the loop after the delay below; startReceiving is
        // called here, so afterwards restartRequested only clears itself unless
        // manager.stopRequested is set.
        if (hasError) {
            manager.running = false
            manager.stateFlow.update { _ ->
                false
            }
            manager.restartRequested = true
            for (pending in manager.pendingTransfers) {
                val index = manager.knownTransfers.indexOfFirst { it.id == pending.id }
                // Pending entries with no match in knownTransfers are marked as not transferred.
                pending.transferState = if (index >= 0) manager.knownTransfers[index].transferState else false
            }
            manager.listener?.let {
                (it as TransferReceiveFragment).startReceiving()
            }
        }
        delay(50)
    }
    var totalFileSize = 0L
    for (pending in manager.pendingTransfers) {
        totalFileSize += pending.size
    }
    // Elapsed time from the first accepted connection to now, formatted for the summary.
    val duration = TimeFormat.formatDuration(System.currentTimeMillis() - startTime)
    for (pending in manager.pendingTransfers) {
        val index = manager.knownTransfers.indexOfFirst { it.id == pending.id }
        if (index >= 0) {
            pending.transferState = manager.knownTransfers[index].transferState
            pending.path = manager.knownTransfers[index].path
        } else {
            pending.transferState = false
        }
    }
    // Checked in order: stopRequested restarts receiving, restartRequested only clears itself,
    // wasCanceled clears itself and restarts, and only a finish with none of these shows 100% and
    // navigates with the total size and duration.
    if (manager.stopRequested) {
        manager.stopRequested = false
        manager.listener?.let {
            (it as TransferReceiveFragment).startReceiving()
        }
    } else {
        if (manager.restartRequested) {
            manager.restartRequested = false
        } else {
            if (manager.wasCanceled) {
                manager.wasCanceled = false
                manager.listener?.let {
                    (it as TransferReceiveFragment).startReceiving()
                }
            } else {
                manager.listener?.let { cb ->
                    (cb as TransferReceiveFragment).lifecycleScope.launch(Dispatchers.Main) {
                        ReceiveTextUpdater(cb as TransferReceiveFragment, "100.0%", null).invoke(this, null)
                    }
                }
                manager.listener?.let { cb ->
                    val sizeText = com.bumptech.glide.c.u(totalFileSize)
                    ((cb as TransferReceiveFragment).connection as app.wifi.WifiDirectManager).discoverPeersFor(null)
                    cb.lifecycleScope.launch(Dispatchers.Main) {
                        TransferReceiveNavigator(cb as TransferReceiveFragment, sizeText, duration, null).invoke(this, null)
                    }
                }
            }
        }
    }
}
