/*
 * Collects the file view model's transfer state and hands each value to
 * TransferReceiveSyncCoroutine, cancelling an unfinished handler run when a newer state arrives.
 * It is typed as a suspend function of a scope so it can be passed as a coroutine block; the scope
 * itself is ignored.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.flow.collectLatest

class TransferReceiveStateCollector(
    private val fragment: TransferReceiveFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form TransferReceiveStarter builds, with the unused continuation. */
    constructor(fragment: TransferReceiveFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        fragment.fileViewModel.value.transferState.collectLatest(TransferReceiveSyncCoroutine(fragment))
    }
}
