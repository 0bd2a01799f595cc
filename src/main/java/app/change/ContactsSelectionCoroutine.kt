package app.change

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import app.flow.StorageFlow
import app.util.CoroutineUtils
import kotlinx.coroutines.delay

/**
 * Delays briefly then starts collecting selection updates.
 */
class ContactsSelectionCoroutine(private val fragment: ChangeContactsFragment) {

    suspend fun run() {
        delay(200L)
        // audioItems is read only after the 200 ms pause, so the flow present then is collected.
        val f = fragment.getEditModeViewModel().audioItems
        CoroutineUtils.collect(
            StorageFlow(f),
            SelectionUpdateContinuation(fragment)
        )
    }
}
