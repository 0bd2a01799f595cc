package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment

/** ImageTransferCollector's name for [ImageSelectionSync]: shows each new selection in the image tab. */
class ImageStateHandler(private val fragment: TransferImageFragment) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(selected: Any?) =
        (ImageSelectionSync(fragment, null) as suspend (Any?) -> Unit).invoke(selected)
}
