package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import item.TransferItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ReceiveListSubmit's name for the done counts: counts the records that got through by type into
 * the adapter's done slots (0, 1, 2, 3, 8, 4) and rebinds every row with them (payload 101).
 */
class AdapterListLoader(
    private val adapter: TransferAdapter,
    private val items: List<TransferItem>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TransferCategoryCounter(items) { _, done ->
        adapter.progressList.clear()
        adapter.progressList.addAll(done)
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
    }.count()
}
