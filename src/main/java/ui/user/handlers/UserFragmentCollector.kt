package ui.user.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.user.UserFragment

suspend fun UserFragment.collectUserFragment() {
    // Collection runs while the lifecycle is at least CREATED and restarts whenever it reaches
    // CREATED again.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectUiState(2)
    }
}

/**
 * The user tab has no state flow of its own (its page only reacts to clicks), so there is nothing
 * to collect for it.
 */
internal suspend fun UserFragment.collectUiState(tab: Int) {
}

/**
 * The coroutine body UserFragment.initData launches in its view lifecycle scope: runs
 * collectUserFragment for this fragment.
 */
class UserFragmentCollector(
    private val fragment: UserFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.collectUserFragment()
    }
}
