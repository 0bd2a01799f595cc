package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import item.TransferItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SendListSubmitter's name for [AdapterListLoader]: counts the sent list by type into the adapter's done slots. */
class TransferAdapterUpdater(
    adapter: TransferAdapter,
    items: List<TransferItem>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    private val update = AdapterListLoader(adapter, items, continuation)

    override suspend fun invoke(scope: CoroutineScope) = update(scope)
}
