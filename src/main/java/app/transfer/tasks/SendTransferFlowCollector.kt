/*
 * Collects the activity view model's sendEvents and passes each Boolean to SendConfirmShower; a
 * newer event cancels a handler that has not finished.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.flow.collectLatest

class SendTransferFlowCollector(
    private val fragment: TransferSendFragment
) {
    suspend fun run() {
        val flow = (fragment.activityViewModel.value as TransferViewModel).sendEvents
        flow.collectLatest(SendConfirmShower(fragment, null) as suspend (Boolean) -> Unit)
    }
}
