/*
 * Suspending block that, once invoked in a coroutine scope, ties LoadStatsContinuation to the
 * fragment's lifecycle so that it runs only while the fragment is at least RESUMED.
 */
package app.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.zalvenor.kreplacement.ui.MemoryCleanupFragment

/**
 * Runs LoadStatsContinuation each time the fragment reaches the RESUMED state.
 */
class LifecycleStateCollector(
    val fragment: MemoryCleanupFragment, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It restarts the block on
        // each resume and cancels it when the fragment leaves RESUMED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, LoadStatsContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
