package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import item.TransferItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ReceiveListSubmit's name for [TransferCategoryUpdater]: counts the list by type into the adapter's rows. */
class AdapterListLoader(
    adapter: TransferAdapter,
    items: List<TransferItem>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    private val update = TransferCategoryUpdater(adapter, items)

    override suspend fun invoke(scope: CoroutineScope) = update(scope)
}
