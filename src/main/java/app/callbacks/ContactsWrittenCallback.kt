package app.callbacks

import app.fileview.FileTransfer
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment

/**
 * Runs once contacts were written to the phonebook. kind 1 (the receive screen): the written
 * contact records count as received, and the screen's lists re-render.
 */
class ContactsWrittenCallback(
    private val kind: Int,
    private val target: Any,
    private val written: List<FileTransfer>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                written.forEach { it.transferState = true }
                (target as TransferReceiveFragment).transferController.onTransfersChanged()
            }
        }
    }
}
