/*
 * Asks the edit-mode view model to observe items for the fragment's getLoadType6 value, then
 * passes that flow to CoroutineUtils.collectFlow, rendering from its block.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

class MediaTransferSync(
    private val fragment: TransferMediaFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectFlow(
            fragment.getEditModeViewModel().observeItems(fragment.getLoadType6())
        ) {
            fragment.render()
        }
    }
}
