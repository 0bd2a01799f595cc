package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import kotlinx.coroutines.flow.collectLatest

class ImportDetailStateCollector(
    private val activity: ImportDetailActivity
) {

    suspend fun collect() {

        // Each new import list cancels the update still running for the previous one.
        activity.importViewModel.value.importListFlow.collectLatest(ImportListUpdater(activity))
    }
}
