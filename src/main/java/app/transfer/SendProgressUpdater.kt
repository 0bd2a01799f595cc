/*
 * Polls a SendSession every 200 ms, deriving sent bytes, speed, remaining time and a percentage
 * from its byte counter and passing them to the listener, until stopRequested is seen, when it
 * sets stopAcknowledged and returns.
 */
package app.transfer

import app.callback.SendProgressCallback
import kotlinx.coroutines.delay

suspend fun sendProgressUpdater(
    sender: SendSession, startOffset: Long, startTime: Long, totalBytes: Long, listener: SendProgressCallback?
) {
    if (sender.stopRequested) {
        sender.stopAcknowledged = true
        return
    }

    delay(200)

    while (true) {
        val nextStartOffset = startOffset + sender.bytesSent
        sender.sentBytes = nextStartOffset
        val duration = System.currentTimeMillis() - startTime
        // bytes per millisecond, truncated, scaled to bytes per second
        sender.speed = (sender.sentBytes.toDouble() / duration.toDouble()).toLong() * 1000
        // maxOf keeps the divisor at least 1 when speed truncates to 0; with 2,500,000 bytes sent
        // in 1,000 ms speed is 2,500,000, and with 10,000,000 total, remaining is 3 × 1000 = 3000.
        val safeSpeed = maxOf(1L, sender.speed)
        sender.remainingTime = (((totalBytes - sender.sentBytes) / safeSpeed) * 1000)
        val progress = (sender.sentBytes.toDouble() / totalBytes.toDouble()) * 100.0
        val progressText = String.format("%.1f%%", progress)
        sender.progressText = progressText
        listener?.let { cb ->
            cb.onProgress(progressText, sender.speed, sender.sentBytes, sender.remainingTime)
        }
        if (sender.stopRequested) {
            sender.stopAcknowledged = true
            return
        }
        delay(200)
    }
}
