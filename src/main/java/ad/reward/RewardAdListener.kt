/*
 * Connects reward-video events to an AdController. On show, it reports eCPM data, adds a tip view
 * to the current activity's content layout and signals that the ad was displayed. On close, it
 * removes that view and reports either success or result 0. The shared Ref.BooleanRef carries the
 * reward state from onRewardArrived to onAdClose, so a reward only counts if it arrives before the
 * close. Video errors show a toast and report -2.
 */
package ad.reward

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zalvenor.kreplacement.databinding.DialogRewardVideoTipBinding
import com.csszy.swapout.R
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import app.ad.init.AdController
import app.ad.init.AdLoader
import app.ad.init.SdkContext
import app.util.AdLog
import report.AdEvent
import report.AdReporter
import report.AdType
import kotlin.jvm.internal.Ref

internal class RewardAdListener(
    private val ad: TTRewardVideoAd,
    private val host: RewardAdShower,
    private val renderCallback: AdController,
    private val request: NativeRewardAd,
    private val rewardFlag: Ref.BooleanRef
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        AdLog.log("CJAdSdk.AdLoad.Reward",
            "RewardAd onAdShow")
        // Reporting is skipped entirely when the mediation manager or its show eCPM is null, and a
        // null sdkName is sent as an empty channel id.
        request.let {
            val ecpm = ad.mediationManager?.showEcpm
            if (ecpm != null) {
                // The raw ecpm is converted once, and the same value goes both to setSdkInfo and
                // to the AdShowed report keyed by the request's reqId.
                val ecpmPercent = AdReporter.convertEcpm(ecpm.ecpm)
                AdReporter.setSdkInfo(
                    channelId = ecpm.sdkName ?: "",
                    cj = AdType.RewardVideo,
                    ecpmPercent = ecpmPercent
                )
                AdReporter.report(
                    it.reqId, AdEvent.AdShowed,
                    channelId = ecpm.sdkName ?: "",
                    cj = AdType.RewardVideo,
                    ecpmPercent = ecpmPercent
                )
            }
        }
        // The tip view is inflated only when the holder's reference still yields an Activity and
        // uiState is non-null; the block returns that Activity or null.
        val component = with(SdkContext) {
            val compRef = currentHolder().activityRef
            val comp = compRef.get()
            if (comp is Activity) {
                val state = state().uiState
                if (state != null) {
                    val dialogView =
                        DialogRewardVideoTipBinding.inflate(LayoutInflater.from(host.activity))
                    dialogView.mustTipTv.text =
                        "奖励申请中(${AdConfigCache.businessId})...请勿退出"
                    state.binding = dialogView
                }
            }
            (comp as? Activity)
        }

        if (component is Activity) {
            val rootView =
                component.window.decorView.findViewById<FrameLayout>(android.R.id.content)

            val dialogRoot = SdkContext.state().uiState?.binding?.root
            dialogRoot?.let {
                // The fixed id lets onAdClose find this exact view in the same content layout and
                // remove it.
                it.id = R.id.id_reward_custom_float_view
                rootView.addView(it)
            }
        }

        // Display is reported even when no Activity or tip view was available.
        renderCallback.onAdDisplayed(request, 0, 0)
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        AdLog.log("CJAdSdk.AdLoad.Reward",
            "RewardAd onAdClose ， rewardVerified ${rewardFlag.element}")
        val component = with(SdkContext) {
            val compRef = currentHolder().activityRef
            (compRef.get() as? Activity)
        }

        // If the reference no longer yields an Activity, nothing is removed, but the result below
        // is still reported.
        if (component is Activity) {
            val rootView =
                component.window.decorView.findViewById<FrameLayout>(android.R.id.content)

            val dialogRoot: View? = rootView.findViewById(R.id.id_reward_custom_float_view)
            dialogRoot?.let {
                rootView.removeView(dialogRoot)
            }
        }
        // rewardFlag becomes true only through onRewardArrived with a valid reward, so any other
        // close reports 0 instead of success.
        if (rewardFlag.element) {
            renderCallback.onSuccess()
        } else {
            renderCallback.onResult(0)
        }
    }

    override fun onVideoComplete() {
        AdLog.log("CJAdSdk.AdLoad.Reward",
            "RewardAd onVideoComplete")
    }

    override fun onVideoError() {
        AdLog.log("CJAdSdk.AdLoad.Reward",
            "RewardAd onVideoError")
        AdLoader.showToast(host.activity, "广告加载失败，请重试~")
        // The code -2 keeps playback errors apart from the -1 that RewardAdShower reports when the
        // ad is not ready.
        renderCallback.onResult(-2)
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        AdLog.log(
            "CJAdSdk.AdLoad.Reward",
            "RewardAd onRewardArrived ${isRewardValid}")
        // The flag is set only when isRewardValid is true.
        if (isRewardValid) {
            rewardFlag.element = true
        }
    }

    override fun onSkippedVideo() {
        AdLog.log("CJAdSdk.AdLoad.Reward",
            "RewardAd onSkippedVideo")
    }

    override fun onRewardVerify(
        p0: Boolean,
        p1: Int,
        p2: String?,
        p3: Int,
        p4: String?
    ) {
    }
}
