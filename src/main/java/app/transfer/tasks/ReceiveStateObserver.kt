/*
 * Passes the receive fragment's transferController.transferFlow to CoroutineUtils.collectFlow with
 * a block that re-renders the fragment.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils

/**
 * Implementing the suspend function type lets an instance be passed directly wherever a suspend
 * (CoroutineScope) -> Unit is expected.
 */
class ReceiveStateObserver(
    private val fragment: TransferReceiveFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form TransferReceiveStarter builds, with the unused continuation. */
    constructor(fragment: TransferReceiveFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectFlow(
            fragment
                .transferController
                .transferFlow
        ) {
            fragment.render()
        }
    }
}
