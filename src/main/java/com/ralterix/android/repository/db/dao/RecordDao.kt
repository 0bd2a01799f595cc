package com.ralterix.android.repository.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.flow.Flow

/**
 * Records are listed newest first (highest id first).
 */
@Dao
interface RecordDao {
    // An entity with an existing id replaces that row; id 0 inserts a new one.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateRecord(record: RecordEntity): Long

    @Query("SELECT * FROM record ORDER BY id DESC")
    fun getAllRecords(): Flow<List<RecordEntity>>

    // One page of the sent (isSend true) or received records.
    @Query("SELECT * FROM record WHERE isSend = :isSend ORDER BY id DESC LIMIT :limit OFFSET :offset")
    suspend fun getRecordsPage(isSend: Boolean, limit: Int, offset: Int): List<RecordEntity>

    @Delete
    suspend fun deleteRecords(records: List<RecordEntity>): Int
}
