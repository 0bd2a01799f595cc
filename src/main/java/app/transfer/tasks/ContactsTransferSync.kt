/*
 * Passes the fragment view model's state, wrapped as a read-only StateFlow, to
 * CoroutineUtils.collectFlow with a block that re-renders the fragment.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import util.CoroutineUtils

class ContactsTransferSync(
    private val fragment: TransferContactsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectFlow(
            TransferContactsFragment.viewModelOf(fragment).state.asStateFlow()
        ) {
            fragment.render()
        }
    }
}
