/*
 * Builds the media list for the fragment's media type: each refreshFlow emission goes through
 * MediaTransferQuery on the IO dispatcher, then through LimitedFlow, and the latest result reaches
 * MediaListUpdater.
 */
package app.transfer.tasks

import app.record.MediaTransferQuery
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class MediaTransferFlowCollector(
    private val fragment: TransferMediaFragment
) {
    suspend fun run() {
        val vm = fragment.viewModel as TransferViewModel
        val transferType = fragment.mediaType
        val query = MediaTransferQuery(null, transferType, vm)
        
        // mapLatest cancels a query still running when a newer refresh arrives, so only the newest
        // one completes.
        val latestFlow = vm.refreshFlow.mapLatest(query)
        val source = latestFlow.flowOn(Dispatchers.IO)
        
        val flow = LimitedFlow(source, transferType, vm)
        flow.collectLatest(MediaListUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
