package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.db.entity.RecordEntity

/**
 * Pages through the sent or received records; the key is the row offset, newest first.
 */
class RecordPagingSource(
    private val recordDao: RecordDao,
    private val isSend: Boolean,
    private val startKey: Int
) : PagingSource<Int, RecordEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecordEntity> {
        val key = params.key ?: startKey
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val rows = recordDao.getRecordsPage(isSend, limit, offset)
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (rows.size < limit) null else offset + rows.size
        )
    }

    // A refresh starts again at the page around the last item shown.
    override fun getRefreshKey(state: PagingState<Int, RecordEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
