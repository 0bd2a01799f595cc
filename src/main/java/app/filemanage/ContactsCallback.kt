/*
 * Keeps the access row in step with the view model's loading flow, passing each access state to
 * CheckLayoutUpdater.
 */
package app.filemanage

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/** Collects the access state into the access row. */
class ContactsCallback(val fragment: FileAnalysisFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast gives collectLatest the suspend function type it takes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Other value types are dropped, and a newer state cancels an unfinished update.
        fragment.viewModel.loadingFlow.filterIsInstance<ImportDetailAction>()
            .collectLatest(CheckLayoutUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
