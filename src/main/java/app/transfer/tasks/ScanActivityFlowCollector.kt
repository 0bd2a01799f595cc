/*
 * Watches the TransferManager's connectionState and passes each value to ScanConnectionResult; a
 * newer state cancels a handler that has not finished.
 */
package app.transfer.tasks

import app.transfer.TransferManager
import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.flow.collectLatest

class ScanActivityFlowCollector(
    private val activity: ScanActivity
) {
    suspend fun run() {
        val managerFlow = (activity.transferManager.value as TransferManager).connectionState
        managerFlow.collectLatest(ScanConnectionResult(activity, null) as suspend (Int) -> Unit)
    }
}
