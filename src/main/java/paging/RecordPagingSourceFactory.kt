package paging

import androidx.paging.PagingSource
import app.record.RecordRepository
import com.ralterix.android.repository.db.entity.RecordEntity

/**
 * Pager's source factory: a new source over the sent (isSend) or received records on each
 * refresh, starting at offset startKey.
 */
class RecordPagingSourceFactory(
    private val startKey: Int,
    private val repository: RecordRepository,
    private val isSend: Boolean
) : () -> PagingSource<Int, RecordEntity> {
    override fun invoke(): PagingSource<Int, RecordEntity> = repository.pagingSource(isSend, startKey)
}
