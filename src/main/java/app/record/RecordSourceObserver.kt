/*
 * Watches the refresh state that matches the fragment's list type and passes each value to
 * RefreshRecordsJob. Type 1 uses the receive state, and every other type uses the send state.
 */
package app.record

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class RecordSourceObserver(
    private val fragment: RecordListFragment
) {
    suspend fun observe() {
        val model = RecordListFragment.getViewModel(fragment)
        val source =
            when (RecordListFragment.getListType(fragment)) {
                0 -> model.sendRefreshState.asStateFlow()
                1 -> model.receiveRefreshState.asStateFlow()
                else -> model.sendRefreshState.asStateFlow()
            }
        val collector = RefreshRecordsJob(fragment)
        source.collectLatest {
            // The job gets the current continuation directly. It can return a result at once or
            // suspend and resume this collector later.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> collector.invoke(it, c) }
        }
    }
}
