/*
 * Re-enables the activity's scanner after one second; cancelling the coroutine during the delay
 * leaves the scanner unchanged.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.delay

class ScanActivityDelayJob(
    private val activity: ScanActivity
) {
    suspend fun run() {
        delay(1000)
        activity.scanner.enabled = true
    }
}
