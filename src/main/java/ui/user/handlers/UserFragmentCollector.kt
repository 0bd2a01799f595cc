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
