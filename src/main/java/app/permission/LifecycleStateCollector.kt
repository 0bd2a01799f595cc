package app.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.MemoryCleanupFragment

/**
 * Runs LoadStatsContinuation each time the fragment reaches the RESUMED state.
 */
class LifecycleStateCollector(
    val fragment: MemoryCleanupFragment
) {
    suspend fun collect() {
        // The block starts on each move into RESUMED and is cancelled when the state drops below
        // it. This suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, LoadStatsContinuation(fragment))
    }
}
