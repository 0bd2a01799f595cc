/*
 * Runs ImageFragmentStarter on the image-transfer fragment whenever its lifecycle is at least
 * CREATED; run suspends until the lifecycle is destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment

class ImageTransferLifecycleJob(
    private val fragment: TransferImageFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, ImageFragmentStarter(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
