/*
 * Builds a paged stream of records from the view model's repository and pushes it into the given
 * collector.
 */
package app.record

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import paging.RecordPagingSourceFactory

class RecordPagingCollector(
    private val mode: Int,
    private val model: RecordViewModel
) {
    suspend fun invoke(collector: FlowCollector<PagingData<*>>, value: Int) {
        val pagingSource = model.getRepository()
        // The third argument is true only when mode is 0.
        val pagingSourceFactory = RecordPagingSourceFactory(
            0,
            pagingSource,
            mode == 0
        )
        // Pages hold five items. cachedIn keeps loaded pages in the view model's scope, so a new
        // collector reuses them instead of loading again.
        val pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 5
            ), pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(model.viewModelScope)
        // flowOn runs everything upstream of this point on the IO dispatcher.
        val flow = pagingFlow.flowOn(Dispatchers.IO)
        // emitAll suspends until the paging flow ends or the collecting coroutine is cancelled.
        collector.emitAll(flow)
    }
}
