/*
 * Receives the ad SDK's callbacks for one reward video load and completes the waiting coroutine
 * with the outcome. RewardAdLoader builds it with the request id, the activity and a
 * SafeContinuation. onError logs, shows a toast, reports the error and resumes with AdFailure(-6,
 * message). The one-argument cached callback resumes with AdSuccess wrapping the ad in
 * NativeRewardAd, or with AdFailure when the ad is null. onRewardVideoAdLoad only logs, so the
 * result comes from the cached or error callback.
 */
package ad.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.ad.init.AdFailure;
import app.ad.init.AdLoader;
import app.ad.init.AdSuccess;

import app.util.AdLog;
import app.util.Logger;

import report.AdEvent;
import report.AdReporter;
import report.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoadListener implements TTAdNative.RewardVideoAdListener {

    public final Activity activity;
    /**
     * Accepts one resume. SafeContinuation throws IllegalStateException on a second resume, so at
     * most one of onError and the cached callback may complete it.
     */
    public final Continuation continuation;
    public final String requestId;

    public RewardAdLoadListener(String str, Activity activity, SafeContinuation safeContinuation) {
        this.requestId = str;
        this.activity = activity;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger logger = AdLog.logger;
        AdLog.error("CJAdSdk.AdLoad.Reward",
                androidx.activity.a_2.s(new StringBuilder("reward ad load failed, requestId ").append(this.requestId)
                .append(" , code ").append(code).append(", message "), message, '.'));
        AdLoader.showToast(this.activity, "广告加载失败，请重试~");
        // The error report carries ecpm 0 and the SDK error code as text, unlike the loaded
        // report, which carries the best ecpm.
        AdReporter.report(this.requestId, AdEvent.AdError, null, AdType.RewardVideo, 0, String.valueOf(code), 20);
        this.continuation.resumeWith(new AdFailure(-6, message));
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger logger = AdLog.logger;
        AdLog.info("CJAdSdk.AdLoad.Reward",
                androidx.activity.a_2.s(new StringBuilder("reward ad load success, requestId "), this.requestId, '.'));
    }

    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Continuation continuation = this.continuation;
        String str = this.requestId;
        if (ad != null) {
            Logger logger = AdLog.logger;
            AdLog.info("CJAdSdk.AdLoad.Reward", "reward video cached, requestId " + str + ".");
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                // The loaded report is sent only when both the mediation manager and its best ecpm
                // are non-null; a null sdk name is sent as an empty string.
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    int ecpm = AdReporter.convertEcpm(bestEcpm.getEcpm());
                    String sdkName = bestEcpm.getSdkName();
                    AdReporter.report(str, AdEvent.AdLoaded, sdkName == null ? "" : sdkName, AdType.RewardVideo, ecpm, null, 32);
                }
            }
            // Success resumes whether or not the report above was sent.
            continuation.resumeWith(new AdSuccess(new NativeRewardAd(ad, str)));
            return;
        }
        AdLoader.showToast(this.activity, "广告加载失败，请重试~");
        Logger logger2 = AdLog.logger;
        AdLog.error("CJAdSdk.AdLoad.Reward",
                androidx.activity.a_2.o("reward video cached, requestId ", str, " , but ad is null."));
        continuation.resumeWith(new AdFailure(-6, "reward ad is null."));
    }
}
