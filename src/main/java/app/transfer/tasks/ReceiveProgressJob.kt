package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While the files arrive: each time a file is verified, the files verified so far and the contacts
 * (they travel in the list) go to [ReceiveListSubmit], which counts them by type into the
 * adapter's rows.
 */
class ReceiveProgressJob(
    private val fragment: TransferReceiveFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = fragment.transferController
        manager.resultFlow.collect {
            val contacts = manager.transferList.filter { it.type == 4 }
            (ReceiveListSubmit(fragment, null) as suspend (Any?) -> Unit).invoke(ArrayList(manager.knownTransfers + contacts))
        }
    }
}
