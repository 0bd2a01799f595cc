/*
 * Collects the contacts view model's item flow and hands each emitted list to a fresh
 * ContactsListUpdater, run in the caller's scope.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows each new contact list in the contacts tab ([ContactsListUpdater]). */
class ContactsListCollector(
    private val fragment: TransferContactsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // When a newer list arrives, collectLatest cancels any update still running for an older
        // list.
        TransferContactsFragment.viewModelOf(fragment).contactItems.collectLatest {
            (ContactsListUpdater(fragment, it, null) as suspend (CoroutineScope) -> Unit).invoke(scope)
        }
    }
}
