package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Repaints the image tab when its item selection changes ([SelectionUpdater]: the rows' checks,
 * the select-all label and the groups' state; the group selection's own changes come through [ImageSyncTask]).
 */
class ImageRefreshTask(
    private val fragment: TransferImageFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.getEditModeViewModel()
        (model.selectedItemsFlow(fragment.loadType5) as kotlinx.coroutines.flow.Flow<Any?>)
            .collectLatest(SelectionUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
