package app.record

import androidx.paging.PagingSource
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.flow.Flow
import paging.RecordPagingSource

/**
 * The record screen's access to the "record" table (Koin single).
 */
class RecordRepository(private val recordDao: RecordDao) {
    // Every record, newest first; emits again after each change to the table.
    fun getAllRecords(): Flow<List<RecordEntity>> = recordDao.getAllRecords()

    // The sent (isSend true) or received records, page by page from offset startKey.
    fun pagingSource(isSend: Boolean, startKey: Int): PagingSource<Int, RecordEntity> =
        RecordPagingSource(recordDao, isSend, startKey)

    suspend fun deleteRecords(records: List<RecordEntity>): Int = recordDao.deleteRecords(records)
}
