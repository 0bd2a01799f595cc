/*
 * Collects the import view model's transfer list flow and hands each list to ImportListUpdater,
 * with collectLatest cancelling an update still running when a newer list arrives. It is typed as
 * a suspend function of a scope so it can be passed as a coroutine block.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import kotlinx.coroutines.flow.collectLatest

class ImportDetailStateCollector(
    private val activity: ImportDetailActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launch sites build, with the unused continuation. */
    constructor(activity: ImportDetailActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is ignored; collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()


    suspend fun collect() {

        activity.importViewModel.value.importListFlow.collectLatest(ImportListUpdater(activity, null) as suspend (List<app.fileview.FileTransfer>) -> Unit)
    }
}
