/*
 * Watches the fragment view model's app state and hands each value to TransferAppStateHandler,
 * with collectLatest abandoning a handler run still in progress when the state changes.
 * asStateFlow gives a read-only view, and a new collection starts with the current value.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class TransferAppStateCollector(
    private val fragment: TransferAppFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form TransferAppStarter builds, with the unused continuation. */
    constructor(fragment: TransferAppFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored; collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {

        fragment.viewModel.appState.asStateFlow().collectLatest(TransferAppStateHandler(fragment))
    }
}
