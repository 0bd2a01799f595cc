/*
 * Invoking this suspend lambda reads the current contact loader from the view model and starts
 * loading contacts, passing along the context, the listener and the completion callback.
 */
package app.transfer.tasks

import android.content.Context
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.CoroutineScope

class AdsInitCoroutine(
    private val model: TransferViewModel,
    private val context: Context,
    private val listener: Function1<Any?, Unit>,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.contactLoader.value
            .loadContacts(context, listener, callback)
    }
}
