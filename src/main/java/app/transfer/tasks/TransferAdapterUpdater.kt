package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import item.TransferItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SendListSubmitter's name for [TransferCategoryUpdater]: counts the list by type into the adapter's rows. */
class TransferAdapterUpdater(
    adapter: TransferAdapter,
    items: List<TransferItem>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    private val update = TransferCategoryUpdater(adapter, items)

    override suspend fun invoke(scope: CoroutineScope) = update(scope)
}
