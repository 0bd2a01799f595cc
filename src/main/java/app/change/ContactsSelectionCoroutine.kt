package app.change

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import app.flow.StorageFlow
import coroutine.CoroutineUtils
import kotlinx.coroutines.delay

/**
 * Delays briefly then starts collecting selection updates.
 */
class ContactsSelectionCoroutine(private val fragment: ChangeContactsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java job starter builds it in (the completion is not needed). */
    constructor(fragment: ChangeContactsFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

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
