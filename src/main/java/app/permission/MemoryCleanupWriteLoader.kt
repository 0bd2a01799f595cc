/*
 * Suspending block that follows the storage view model's selected category and passes each new
 * value to RefreshContinuation for the fragment.
 */
package app.permission

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment
import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the storage view model's selected category flow for the fragment.
 */
class MemoryCleanupWriteLoader(
    val fragment: MemoryCleanupFragment, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val code = MemoryCleanupFragment.defaultCode
        val flow = (fragment.viewModel.value as AnalysisStorageViewModel).selectedCategory
        // collectLatest cancels a refresh that is still running when the category changes again,
        // so only the newest selection is handled to the end.
        flow.collectLatest(RefreshContinuation(fragment, null) as suspend (Any?) -> Unit)
    }
}
