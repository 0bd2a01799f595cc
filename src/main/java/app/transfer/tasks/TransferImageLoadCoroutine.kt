/*
 * Builds the image list pipeline. The view model's query flow is mapped through a
 * MediaTransferQuery for the fragment's load type. It is then given Dispatchers.Default through
 * CoroutineUtils.flowOn and wrapped in a LimitedFlow with the same type and view model. The result
 * is collected by an ImageListUpdater bound to the fragment.
 */
package app.transfer.tasks

import app.record.MediaTransferQuery
import app.util.CoroutineUtils
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class TransferImageLoadCoroutine(private val fragment: TransferImageFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val transferViewModel = fragment.getTransferViewModel()
        val type = fragment.loadType5
        val mediaTransferQuery = MediaTransferQuery(null, type, transferViewModel)
        val rawFlow = CoroutineUtils.mapLatest(transferViewModel.queryFlow, mediaTransferQuery)
        val dispatchers = Dispatchers
        val resultFlow = CoroutineUtils.flowOn(rawFlow, dispatchers.Default)
        val limitedFlow = LimitedFlow(resultFlow, type, transferViewModel)
        val listUpdater = ImageListUpdater(fragment, null)
        val collector = limitedFlow
        CoroutineUtils.collectLatest(collector, listUpdater)
    }
}
