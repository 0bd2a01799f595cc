package app.adui

import ad.reward.AdManagerHolder
import ad.reward.countDownLoop
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.clear.ViewClickHandler
import com.ralterix.android.ad.activity.LocalRewardActivity
import kotlinx.coroutines.launch

/**
 * Joins the local reward-video activity with the app's pieces: the countdown and its text, the
 * close button (with its confirm dialog while counting), the reward listener, the back key
 * swallowed.
 */
object RewardActivityHost {
    @JvmStatic
    fun attach(activity: LocalRewardActivity) {
        activity.rewardLifecycleState = RewardCountdownTask(activity, null)
        AdManagerHolder.rewardListener = LocalRewardCallback(activity)
        activity.imageClose.setOnClickListener(ViewClickHandler(activity, 4))
        activity.onBackPressedDispatcher.addCallback(activity, true, backPressCallback)
        activity.viewModel.isCounting = true
        activity.lifecycleScope.launch { countDownLoop(activity.viewModel) }
        activity.lifecycleScope.launch { lifecycleLauncher(activity) }
    }
}
