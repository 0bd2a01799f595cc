/*
 * Suspending block that listens to the storage view model's totals flow and hands each
 * AnalysisData value to MemoryStatsContinuation for the fragment.
 */
package app.permission

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment
import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import app.filemanage.AnalysisData

/**
 * Collects the storage view model's totals flow for the fragment.
 */
class MemoryCleanupStorageLoader(
    val fragment: MemoryCleanupFragment, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val code = MemoryCleanupFragment.defaultCode
        // The view model value is cast to AnalysisStorageViewModel, so any other type here throws
        // ClassCastException.
        val stats = (fragment.viewModel.value as AnalysisStorageViewModel).totals
        // filterIsInstance drops values that are not AnalysisData. collectLatest cancels the
        // running handler when a newer value arrives and does not return while the flow stays
        // open.
        stats.filterIsInstance<AnalysisData>().collectLatest(MemoryStatsContinuation(fragment, null) as suspend (Any?) -> Unit)
    }
}
