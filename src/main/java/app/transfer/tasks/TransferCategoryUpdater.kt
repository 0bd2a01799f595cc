/*
 * Counts transfer items per category code, rebuilds the adapter's category list with one
 * ImageSyncTask per non-empty category, then refreshes the adapter on the main dispatcher; asBlock
 * wraps the same work for Java callers.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import item.TransferItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageSyncTask

class TransferCategoryUpdater(
    private val adapter: TransferAdapter,
    private val items: List<TransferItem>
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Each count is its own pass over items; an item whose category is none of 0, 1, 2, 3, 8
        // or 4 is counted nowhere and gets no row.
        val appCount = items.count { it.category == 0 }
        val imageCount = items.count { it.category == 1 }
        val videoCount = items.count { it.category == 2 }
        val musicCount = items.count { it.category == 3 }
        val docCount = items.count { it.category == 8 }
        val contactCount = items.count { it.category == 4 }

        adapter.categoryList.clear()

        // Rows are appended in the fixed order 0, 1, 2, 3, 8, 4; for categories [4, 1, 1, 7] the
        // list becomes the code-1 row with count 2, then the code-4 row with count 1.
        if (appCount > 0)
            adapter.categoryList += ImageSyncTask("应用程序", appCount, 0)

        if (imageCount > 0)
            adapter.categoryList += ImageSyncTask("图片", imageCount, 1)

        if (videoCount > 0)
            adapter.categoryList += ImageSyncTask("视频", videoCount, 2)

        if (musicCount > 0)
            adapter.categoryList += ImageSyncTask("音乐", musicCount, 3)

        if (docCount > 0)
            adapter.categoryList += ImageSyncTask("文档", docCount, 8)

        if (contactCount > 0)
            adapter.categoryList += ImageSyncTask("联系人", contactCount, 4)

        // The adapter launches this on the main thread, where its rows are read, so the refresh
        // below stays there.
        withContext(Dispatchers.Main) {
            adapter.invoke()
        }
    }

    /** This update as a coroutine body, for launching from Java. */
    @Suppress("UNCHECKED_CAST")
    fun asBlock(): Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
        // A suspend extension lambda compiles to a Function2 of receiver and continuation, the
        // shape this cast relies on.
        val block: suspend CoroutineScope.() -> Unit = { invoke(this) }
        return block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
    }
}
