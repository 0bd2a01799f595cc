/*
 * Emits one of the manager's four record lists into a flow collector, so the caller's flow yields
 * that list's items one at a time.
 */
package app.transfer

import app.fileview.FileTransfer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

class ListFlowCollector(
    private val type: Int,
    private val manager: TransferManager
) {
    /**
     * A null or non-numeric index makes the cast throw before anything is emitted.
     */
    suspend fun collectSelected(
        collector: FlowCollector<Any?>,
        index: Any?
    ) {
        // The index is only unboxed; each type emits its whole list
        (index as Number).toInt()
        // Type 0 selects records, 1 saved and 2 pending; any other value, such as 3 or -1, falls
        // back to the received list.
        when (type) {
            0 -> manager.records.collectList(collector)
            1 -> manager.savedRecords.collectList(collector)
            2 -> manager.pendingRecords.collectList(collector)
            else -> manager.receivedRecords.collectList(collector)
        }
    }

    private suspend fun List<FileTransfer>.collectList(
        collector: FlowCollector<Any?>
    ) = collector.emitAll(asFlow())
}
