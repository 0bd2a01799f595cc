package com.ralterix.android.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralterix.android.repository.db.converter.FileTransferConverter
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.db.entity.RecordEntity

/**
 * The app's Room database, opened as "transfer" by DatabaseFactory; it holds the transfer records.
 */
@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
@TypeConverters(FileTransferConverter::class)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao
}
