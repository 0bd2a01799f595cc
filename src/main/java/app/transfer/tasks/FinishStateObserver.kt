/*
 * Reads the view model through the fragment's viewModelLazy and hands its uiState to
 * CoroutineUtils.collectFlow, whose block re-renders the fragment.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

class FinishStateObserver(
    private val fragment: TransferFinishFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectFlow(
            fragment.viewModelLazy
                .value
                .uiState
        ) {
            fragment.render()
        }
    }
}
