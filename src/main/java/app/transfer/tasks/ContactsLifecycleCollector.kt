/*
 * Suspends while the fragment's lifecycle is at least CREATED, calling render each time that state
 * is entered and cancelling the block whenever it drops below.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlinx.coroutines.CoroutineScope

class ContactsLifecycleCollector(
    private val fragment: TransferContactsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED
        ) {
            fragment.render()
        }
    }
}
