/*
 * Keeps only transfer entries of type 4 and turns each into a Contact built from its name and
 * content. The batch is then handed to the fragment's event bus, cast to ContactLoader, to be
 * written. Nothing is written when no entry matches.
 */
package app.transfer.tasks

import app.callbacks.ContactsWrittenCallback
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import contact.group.Contact
import contact.group.ContactLoader
import kotlinx.coroutines.CoroutineScope

class ContactImportCoroutine(private val fragment: TransferReceiveFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 收集所有联系人数据
        val received = fragment.transferController.transferList.filter { v ->  v.type == 4 }
        if(received.isNotEmpty()) {
            val contacts = received.map { fileTransfer -> Contact(0, fileTransfer.name, fileTransfer.content) }
            val context = fragment.requireContext()
            val loader = fragment.eventBus as ContactLoader
            val onSuccess = ContactsWrittenCallback(1, fragment, received)
            @Suppress("UNCHECKED_CAST")
            val onFail = AlphabetIndexLambda.INDEX_BAR_THIRD as () -> Unit
            loader.writeContactsBatch(context,ArrayList(contacts), onSuccess, onFail)
        }
    }
}
