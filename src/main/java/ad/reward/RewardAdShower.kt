/*
 * Shows a NativeRewardAd in the given activity once its mediation manager reports ready. Each
 * render call creates a fresh reward flag and shares it with a new RewardAdListener. When the ad
 * is not ready, it shows a toast and reports -1 instead.
 */
package ad.reward

import android.app.Activity
import app.ad.init.Ad
import app.ad.init.AdCallback
import app.ad.init.AdController
import app.ad.init.AdLoader
import app.ad.init.AdRenderer
import app.util.AdLog
import kotlin.jvm.internal.Ref

internal class RewardAdShower(
    val activity: Activity,
) : AdRenderer {
    override fun render(ad: Ad, renderCallback: AdCallback) {
        // Both casts throw ClassCastException if the ad is not a NativeRewardAd or the callback is
        // not an AdController.
        ad as NativeRewardAd
        val callback = renderCallback as AdController
        val rewardFlag = Ref.BooleanRef()

        ad.nativeAd.apply {
            if (mediationManager.isReady) {
                setRewardAdInteractionListener(
                    RewardAdListener(
                        this,
                        this@RewardAdShower,
                        callback,
                        ad,
                        rewardFlag
                    )
                )
                showRewardVideoAd(activity)
            } else {
                AdLoader.showToast(activity, "广告加载失败，请重试~")
                AdLog.log("CJAdSdk.AdLoad.Reward",
                    "RewardAd is not ready to show, skip."
                )
                callback.onResult(-1)
            }
        }
    }

}
