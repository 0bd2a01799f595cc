/*
 * Callback for TransferContactsFragment chosen by index: index 0 receives a list and launches
 * ContactsListUpdater on the main thread in the view lifecycle scope. Any other index is a click
 * that deletes the adapter's current items from the edit-mode view model under this page's key.
 */
package app.transfer.tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferContactsClickHandler(
    private val fragment: TransferContactsFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val list = arg as List<*>
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ContactsListUpdater(fragment, list, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
            else -> {
                arg as View
                TransferContactsFragment.editModeViewModel(fragment).deleteItems(
                    TransferContactsFragment.pageKey(fragment),
                    fragment.adapter.currentList
                )
            }
        }
    }
}
