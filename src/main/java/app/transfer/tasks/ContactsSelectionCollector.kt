/*
 * Observes the edit-mode view model's items for the fragment's load type and runs
 * ContactsSelectionSync on each emitted value.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows each new contacts selection in the contacts tab ([ContactsSelectionSync]). */
class ContactsSelectionCollector(
    private val fragment: TransferContactsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // When a newer value arrives, collectLatest cancels any sync still running for an older
        // one; the casts treat the flow and the sync as untyped.
        val model = TransferContactsFragment.getEditModeViewModel(fragment)
        (model.observeItems(TransferContactsFragment.getLoadType(fragment)) as kotlinx.coroutines.flow.Flow<Any?>)
            .collectLatest(ContactsSelectionSync(fragment, null) as suspend (Any?) -> Unit)
    }
}
