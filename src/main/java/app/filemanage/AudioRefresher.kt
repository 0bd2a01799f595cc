package app.filemanage

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Re-checks storage access on every bump of the view model's refresh trigger. */
class AudioRefresher(val fragment: FileAnalysisFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refreshTrigger.collectLatest(FragmentRefresher(fragment, null) as suspend (Any?) -> Unit)
    }
}
