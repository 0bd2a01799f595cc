package app.transfer.tasks

import app.bean.DownloadBean
import kotlinx.coroutines.CoroutineScope

/** TransferCategoryCounter's name for [ListInvoker]: hands the rows and the counts to the collector. */
class TransferCategoryLoader(
    private val collector: (List<DownloadBean>, List<Int>) -> Unit,
    private val rows: List<DownloadBean>,
    private val counts: List<Int>
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        (ListInvoker(collector, rows, counts, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
}
