package com.ralterix.android.repository.db.converter

import androidx.room.TypeConverter
import app.fileview.FileTransfer
import com.google.gson.Gson

/**
 * Stores a record's FileTransfer payload as one JSON text column.
 */
class FileTransferConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromFileTransfer(data: FileTransfer): String = gson.toJson(data)

    @TypeConverter
    fun toFileTransfer(json: String): FileTransfer = gson.fromJson(json, FileTransfer::class.java)
}
