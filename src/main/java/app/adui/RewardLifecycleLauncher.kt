/*
 * Collects the view model's state flow into rewardLifecycleState while the activity is resumed;
 * collection is cancelled on pause and restarted on each resume.
 */
package app.adui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutine.collectFlow
import com.ralterix.android.ad.activity.LocalRewardActivity

internal val lifecycleLauncher: suspend LocalRewardActivity.() -> Unit = {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.stateFlow.collectFlow(rewardLifecycleState)
    }
}
