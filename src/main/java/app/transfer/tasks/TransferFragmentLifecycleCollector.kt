/*
 * Runs TransferFinishLifecycleAction built with 2 each time the transfer fragment's lifecycle
 * reaches CREATED. Unlike the other collectors, it passes no fragment to the action. It is a
 * suspend function of a scope so it can be launched directly, and collect suspends until the
 * lifecycle is destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferFragment

class TransferFragmentLifecycleCollector(
    private val fragment: TransferFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launch sites build, with the unused continuation. */
    constructor(fragment: TransferFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()


    suspend fun collect() {

        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED, TransferFinishLifecycleAction(2)
        )
    }
}
