package app.filemanage

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/** Collects the totals into the chart, the usage label and the legend (adapter1). */
class ImageRefresher(val fragment: FileAnalysisFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.totals.filterIsInstance<AnalysisData>()
            .collectLatest(FileAnalysisUpdate(fragment, null) as suspend (Any?) -> Unit)
    }
}
