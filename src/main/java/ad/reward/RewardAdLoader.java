/*
 * Starts one reward video load and suspends the caller until RewardAdLoadListener reports
 * AdSuccess or AdFailure. Each call makes a random UUID request id and shows a loading toast. It
 * builds an AdSlot from the configured reward slot code id with sound on, volume 1.0 and bid
 * notification, then hands the slot and the listener to the SDK.
 */
package ad.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.ad.init.AdLoader;
import app.ad.init.AdLoader2;
import app.ad.init.SdkContext;

import app.util.AdLog;
import app.util.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import interception.CoroutineUtils;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoader implements AdLoader2 {

    @Override // app.ad.init.AdLoader2
    public final Object load(Activity activity, Continuation continuation) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Logger logger = AdLog.logger;
        AdLog.info("CJAdSdk.AdLoad.Reward", "start to load reward ad, requestId " + uuid + ".");
        AdLoader.showToast(activity, "加载中，请稍后~");
        // Intercepting makes the resume run on the caller's dispatcher. SafeContinuation lets the
        // listener resume either before or after getOrThrow runs.
        SafeContinuation safeContinuation = new SafeContinuation(CoroutineUtils.intercepted(continuation));
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot.Builder primeRit = new AdSlot.Builder();
        SdkContext sdkContext = SdkContext.INSTANCE;
        AdSlot build = primeRit.setCodeId(SdkContext.getConfig().rewardSlot.codeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        createAdNative.loadRewardVideoAd(build, new RewardAdLoadListener(uuid, activity, safeContinuation));
        // Returns the listener's result if it has already resumed, otherwise COROUTINE_SUSPENDED,
        // so the caller suspends until resumeWith arrives.
        Object result = safeContinuation.getOrThrow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
