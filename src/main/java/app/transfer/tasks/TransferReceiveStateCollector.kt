package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.flow.collectLatest

class TransferReceiveStateCollector(
    private val fragment: TransferReceiveFragment
) {

    suspend fun collect() {
        // collectLatest drops an unfinished sync when a newer transfer state arrives.
        fragment.fileViewModel.value.transferState.collectLatest(TransferReceiveSyncCoroutine(fragment))
    }
}
