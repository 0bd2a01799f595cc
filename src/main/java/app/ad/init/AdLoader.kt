package app.ad.init

import ad.reward.RewardAdLoader
import ad.reward.RewardAdShower
import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.AdLog
import dialogs.Dialog2
import interstitial.FullScreenAdRenderer
import interstitial.InterstitialAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The pages' entry to ads. The interstitial call takes the activity and two actions, onShow (runs
 * once the ad is on screen) and onFinish (runs when the show is over); the leading mask says which
 * of them the caller left out (4: onShow, 8: onFinish). With no ad there is nothing to wait for:
 * onShow runs at once and the callback's error path runs onFinish. The feed call fills a container
 * with a feed ad when there is one.
 */
object AdLoader {
    private const val TAG = "CJAdSdk.AdLoader"

    private val fallbackScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val nothing: () -> Unit = {}

    @JvmField
    val dialog: Dialog2 = Dialog2.Synchronized { AdLoader }

    @JvmStatic
    fun showToast(activity: Activity, text: String) {
        activity.runOnUiThread { Toast.makeText(activity, text, Toast.LENGTH_SHORT).show() }
    }

    private fun scopeOf(activity: Activity): CoroutineScope =
        (activity as? LifecycleOwner)?.lifecycleScope ?: fallbackScope

    @JvmStatic
    fun showInterstitial(mask: Int, activity: Activity, onShow: Function0<*>?, onFinish: Function0<*>?) {
        val show: Function0<*> = if (mask and 4 != 0 || onShow == null) nothing else onShow
        val finish: Function0<*> = if (mask and 8 != 0 || onFinish == null) nothing else onFinish
        val callback = ActivityAdCallback(activity, show, finish, 1)
        scopeOf(activity).launch {
            when (val result = InterstitialAdLoader().load(activity)) {
                is AdSuccess -> FullScreenAdRenderer(activity).render(result.ad, callback)
                is AdFailure -> {
                    AdLog.info(TAG, "no interstitial ad: $result")
                    show.invoke()
                    callback.onError(result.code, result.message)
                }
            }
        }
    }

    @JvmStatic
    fun showInterstitialAdWithDelay(mask: Int, activity: Activity, onShow: Function0<*>?, onFinish: Function0<*>?) =
        showInterstitial(mask, activity, onShow, onFinish)

    @JvmStatic
    fun load(mask: Int, activity: Activity, onShow: Function0<*>?, onFinish: Function0<*>?) =
        showInterstitial(mask, activity, onShow, onFinish)

    @JvmStatic
    fun loadAd(mask: Int, activity: Activity, onShow: Function0<*>?, onFinish: Function0<*>?) =
        showInterstitial(mask, activity, onShow, onFinish)

    @JvmStatic
    fun showSplash(mask: Int, activity: Activity, onShow: Function0<*>?, onFinish: Function0<*>?) =
        showInterstitial(mask, activity, onShow, onFinish)

    /**
     * Reward video: onRewardShow runs when the video plays, onClose when the reward was earned,
     * onFail with the code otherwise (the loader and the shower toast the failure).
     */
    @JvmStatic
    fun showRewardVideo(activity: Activity, onRewardShow: Function0<*>, onClose: Function0<*>, onFail: Function1<*, *>) {
        val callback = RewardAdCallback(activity, onRewardShow, onClose, onFail)
        scopeOf(activity).launch {
            when (val result = RewardAdLoader().load(activity)) {
                is AdSuccess -> RewardAdShower(activity).render(result.ad, callback)
                is AdFailure -> callback.onResult(result.code)
            }
        }
    }

    /**
     * Feed ad into the container. The SDK has no feed ad source configured, so the container is
     * left as it is (empty) and the page goes on.
     */
    @JvmStatic
    fun loadAd(activity: Activity, container: ViewGroup) {
        AdLog.info(TAG, "no feed ad for ${activity.javaClass.simpleName}, container left empty.")
    }

    @JvmStatic
    fun load(activity: Activity, container: ViewGroup) = loadAd(activity, container)

    @JvmStatic
    fun loadInto(activity: Activity, container: ViewGroup) = loadAd(activity, container)

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) = loadAd(activity, container)
}
