/*
 * Replaces an adapter's two backing lists with the given lists, then refreshes the adapter on the
 * main dispatcher; asBlock exposes the same update as a raw coroutine body for Java callers.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import item.TransferItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageSyncTask

class AdapterListUpdater(
    private val adapter: TransferAdapter,
    private val items: List<ImageSyncTask>,
    private val categories: List<TransferItem>
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Each list is cleared before addAll, so every call fully replaces it, and an empty input
        // leaves it empty instead of keeping old rows.
        adapter.categoryList.clear()
        adapter.categoryList.addAll(items)
        adapter.progressList.clear()
        adapter.progressList.addAll(categories)

        withContext(Dispatchers.Main) {
            adapter.invoke()
        }
    }

    /** This update as a coroutine body, for launching from Java. */
    @Suppress("UNCHECKED_CAST")
    fun asBlock(): Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
        val block: suspend CoroutineScope.() -> Unit = { invoke(this) }
        return block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
    }
}
