/*
 * Passes each documentState value from the edit-mode view model to ImageStateHandler; a newer
 * value cancels a handler that has not finished.
 */
package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlinx.coroutines.flow.collectLatest

class ImageTransferCollector(
    private val fragment: TransferImageFragment
) {
    suspend fun run() {
        fragment.getEditModeViewModel().documentState.collectLatest(ImageStateHandler(fragment))
    }
}
