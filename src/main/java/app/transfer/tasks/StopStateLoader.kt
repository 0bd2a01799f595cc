/*
 * Reads the view model through resultTypeLazy and passes its uiState to
 * CoroutineUtils.collectFlow, re-rendering the stop fragment from the block.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

class StopStateLoader(
    private val fragment: TransferStopFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectFlow(fragment
            .resultTypeLazy
            .value
            .uiState
        ) {
            fragment.render()
        }
    }
}
