package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the received list to [ReceiveListUpdate] each time the manager refreshes it (the list
 * handshake); the first non-empty list starts the receiving screen's progress job.
 */
class TransferReceiveCollector(
    private val fragment: TransferReceiveFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = fragment.transferController
        manager.transferFlow.collect {
            (ReceiveListUpdate(fragment, null) as suspend (Any?) -> Unit).invoke(ArrayList(manager.receivedRecords))
        }
    }
}
