/*
 * Passes each transfer state that matches the fragment's list type to RecordTransferCollector: the
 * receive state for type 1, the send state otherwise. collectLatest cancels the handling of a
 * state once a newer one is emitted.
 */
package app.record

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class RecordTransferObserver (
    private val fragment: RecordListFragment
) {
    suspend fun observe() {
        val model = RecordListFragment.getViewModel(fragment)
        val source = when (RecordListFragment.getListType(fragment)) {
            0 -> model.sendTransferState.asStateFlow()
            1 -> model.receiveTransferState.asStateFlow()
            else -> model.sendTransferState.asStateFlow()
        }
        val collector = RecordTransferCollector(fragment)
        source.collectLatest {
            collector.invoke(it)
        }
    }
}
