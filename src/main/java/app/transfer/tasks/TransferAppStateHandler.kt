package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment

/** TransferAppStateCollector's name for [AppSelectionSync]: shows each new selection in the app tab. */
class TransferAppStateHandler(private val fragment: TransferAppFragment) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(selected: Any?) =
        (AppSelectionSync(fragment, null) as suspend (Any?) -> Unit).invoke(selected)
}
