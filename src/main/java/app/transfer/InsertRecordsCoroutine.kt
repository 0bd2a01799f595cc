/*
 * Writes each transfer record through the manager's record DAO with one insert-or-update call,
 * then runs the completion callback after every record has been written.
 */
package app.transfer

import app.fileview.FileTransfer
import com.ralterix.android.repository.db.entity.RecordEntity

class InsertRecordsCoroutine(
    private val records: List<FileTransfer>,
    private val manager: TransferManager,
    private val overwrite: Boolean,
    private val onComplete: () -> Unit
) {
    suspend fun insert() {
        records.forEach { record ->
            manager.database.value.recordDao()
                .insertOrUpdateRecord(
                    RecordEntity(
                        0,
                        overwrite,
                        record
                    )
                )
        }
        onComplete()
    }
}
