/*
 * Reads the view model's categories flow, keeps only its AnalysisData values and hands each to a
 * SecondAdapterSubmit for the same fragment.
 */
package app.filemanage

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/** Collects the categories into adapter2. */
class VideoRefresher(val fragment: FileAnalysisFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a submit that is still running when a newer value arrives.
        fragment.viewModel.categories.filterIsInstance<AnalysisData>()
            .collectLatest(SecondAdapterSubmit(fragment, null) as suspend (Any?) -> Unit)
    }
}
