package app.change

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import contact.group.Contact

/** Keeps the contacts picked in the contacts picker in the overview's model. */
class SaveSelectionCoroutine(private val model: ChangeViewModel, private val picked: List<Any?>) {
    suspend fun run() {
        model.saveContacts(picked.filterIsInstance<Contact>())
    }
}
