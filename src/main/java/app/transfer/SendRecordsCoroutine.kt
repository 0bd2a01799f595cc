/*
 * Sends the manager's records one file at a time through SendSession and polls each session until
 * it finishes, is canceled or the caller's job stops. Each finished file's size is added to a
 * running total. Afterwards it copies transfer states back from the saved records and ends
 * according to the pause, restart and cancel flags.
 */
package app.transfer

import app.common.FileUtils
import app.fileview.FileTransfer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendRecordsCoroutine(
    private val manager: TransferManager,
    private val transferTag: String
) {
    suspend fun send(scope: CoroutineScope) {
        // Each record is rebuilt as a new object, so the md5 set below lands on the copy and not
        // on the manager's entry.
        val localCopy =
            manager.records.map { FileTransfer(it.name, it.size, it.type, it.md5, it.path, it.content,it.transferState,it.durationInMills,it.mimeType,it.contentUri,it.id) }
        var totalSent = 0L
        val totalSize = localCopy.sumOf { it.size }
        val startTime = System.currentTimeMillis()

        // When all records have type 4, including an empty list, the work goes to sendRecordsTask
        // on a new IO scope and this call returns at once.
        if (localCopy.none { it.type != 4 }) {
            CoroutineScope(Dispatchers.IO).launch { sendRecordsTask(manager, transferTag) }
            return
        }

        for (record in localCopy) {
            if (manager.cancelRequested || manager.pauseRequested) break

            val path = record.path
            if (path != "" && File(path).exists()) {
                try {
                    record.md5 = FileUtils.fileMd5(record.path)

                    val session = SendSession(transferTag, record, manager).also { manager.session = it }
                    session.start(manager.callback, startTime, totalSent, totalSize)

                    // Poll until the session finishes or is canceled, or the job stops
                    while (true) {
                        val activeScope = scope.coroutineContext[Job]
                        if (activeScope != null && !activeScope.isActive || manager.cancelRequested) break

                        if (manager.session!!.canceled) {
                            manager.pauseRequested = true
                            break
                        }

                        if (manager.session!!.finished) {
                            totalSent += record.size
                            break
                        }
                    }
                } catch (e: Exception) {
                    // A failing md5 or session start skips only that record, without the 300 ms
                    // pause.
                    continue
                }

                delay(300)
            } else {
                continue
            }
        }

       manager.records.forEach {
           val savedRecord = manager.savedRecords.find { f->
               it.id==f.id
           }
           // Records with no saved match by id get false.
           it.transferState = savedRecord?.transferState ?: false
       }

        // Pause takes priority; it only clears its flag and does not call finish.
        if (manager.pauseRequested) {
            manager.pauseRequested = false
        } else if (manager.restartRequested) {
            manager.restartRequested = false

            manager.callback?.startLoading()
            manager.cancelRequested = false

            manager.finish(transferTag = transferTag, true)
        } else if (manager.cancelRequested) {
            manager.callback?.startLoading()
            manager.cancelRequested = false

            manager.finish(transferTag = transferTag, true)
        } else {
            var percent = manager.session?.percent ?: "0.0%"
            // With three finished 100-byte files, 300 equals 300 and 100.0% replaces the last
            // session's percent.
            if (totalSent == totalSize) percent = "100.0%"
            val duration = formatDuration(System.currentTimeMillis() - startTime)

            manager.callback?.onProgress(
                percent,
                manager.session?.bytes ?: 0L,
                totalSent,
                0L
            )
            manager.callback?.updateState(formatSize(totalSize), duration)

            manager.finish(transferTag = transferTag, false)
        }
    }
}
