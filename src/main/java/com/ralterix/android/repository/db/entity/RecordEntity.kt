package com.ralterix.android.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.fileview.FileTransfer

/**
 * Rows go in table "record". Leaving id at 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "record")
data class RecordEntity (
  @PrimaryKey(autoGenerate = true) val id:Long=0,
  val isSend:Boolean,
  val data: FileTransfer
)
