/*
 * Chooses which transfer manager flow to pass to CoroutineUtils.collectFlow from the fragment's
 * result type, re-rendering the fragment from the block in both branches.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

class StopStateObserver(
    private val fragment: TransferStopFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Result types 0 and 2 use resultFlow; any other value, such as 1, falls through to
        // transferFlow.
        if (fragment.getResultType() == 0
            || fragment.getResultType() == 2
        ) {
            CoroutineUtils.collectFlow(
                fragment.transferManagerLazy
                    .value
                    .resultFlow
            ) {
                fragment.render()
            }
            // Returning here keeps the second collection from starting once the first collectFlow
            // call returns.
            return
        }

        CoroutineUtils.collectFlow(
            fragment.transferManagerLazy
                .value
                .transferFlow
        ) {
            fragment.render()
        }
    }
}
