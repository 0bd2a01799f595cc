package app.transfer

import app.time.TimeFormat

fun formatDuration(millis: Long): String = TimeFormat.formatDuration(millis)

fun formatSize(bytes: Long): String = com.bumptech.glide.c.u(bytes)

/**
 * A send with no files (contacts only, which travel in the list): reports it complete and ends
 * the transfer normally.
 */
suspend fun sendRecordsTask(manager: TransferManager, transferTag: String) {
    manager.records.forEach { record ->
        record.transferState = manager.savedRecords.find { it.id == record.id }?.transferState ?: false
    }
    manager.callback?.onProgress("100.0%", 0L, 0L, 0L)
    manager.callback?.updateState(formatSize(0L), formatDuration(0L))
    manager.finish(transferTag, false)
}
