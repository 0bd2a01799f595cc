package app.adui

import ad.reward.AdManagerHolder
import ad.reward.countDownLoop
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.clear.ViewClickHandler
import com.ralterix.android.ad.activity.AdWebViewActivity
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.ad.activity.LocalRewardActivity
import kotlinx.coroutines.launch

/** Joins the ad activities (the maker's) with the app's pieces that run on them. */
object AdActivityHosts {

    /** Reward video: countdown, its text, close (with confirm while counting), back swallowed. */
    @JvmStatic
    fun attachReward(activity: LocalRewardActivity) {
        activity.rewardLifecycleState = RewardCountdownTask(activity, null)
        AdManagerHolder.rewardListener = LocalRewardCallback(activity)
        activity.imageClose.setOnClickListener(ViewClickHandler(activity, 4))
        activity.onBackPressedDispatcher.addCallback(activity, true, backPressCallback)
        activity.viewModel.isCounting = true
        activity.lifecycleScope.launch { countDownLoop(activity.viewModel) }
        activity.lifecycleScope.launch { lifecycleLauncher(activity) }
    }

    /** Insert ad: close, close feedback, sound; the top image. */
    @JvmStatic
    fun attachInsert(activity: LocalInsertAdActivity) {
        activity.closeView.setOnClickListener(LocalInsertAdClickListener(activity, 0))
        activity.feedbackView.setOnClickListener(LocalInsertAdClickListener(activity, 1))
        activity.muteView.setOnClickListener(LocalInsertAdClickListener(activity, 2))
        activity.lifecycleScope.launch { activity.insertImageLoader(this) }
    }

    /** Ad web page: the page stays in the view; back steps back, close leaves. */
    @JvmStatic
    fun attachWeb(activity: AdWebViewActivity) {
        activity.webView.webViewClient = AdWebViewClient(activity)
        activity.backView.setOnClickListener(WebNavClickListener(activity, 1))
        activity.closeView.setOnClickListener(WebNavClickListener(activity, 0))
    }
}
