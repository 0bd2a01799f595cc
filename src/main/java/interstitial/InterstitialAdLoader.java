/*
 * Starts one interstitial load through the ad SDK and suspends the caller until
 * FullScreenAdLoadListener resumes it with an AdSuccess or an AdFailure.
 */
package interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import adinit.AdLoader;
import app.ad.init.SdkContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import coroutineutil.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.AdLog;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class InterstitialAdLoader implements AdLoader {
    @Override
    public final Object load(Activity activity, Continuation continuation) {
        // A fresh random id per call ties this load's log lines and reports together.
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
        Logger logger = AdLog.logger;
        AdLog.info("CJAdSdk.AdLoad.Insert", "start to load interstitialAd , requestId " + requestId + ".");
        // Wrapping the intercepted continuation in a SafeContinuation lets the listener resume at
        // any time, even before loadFullScreenVideoAd returns.
        SafeContinuation restrictedSuspension = new SafeContinuation(CoroutineUtils.intercepted(continuation));
        TTAdNative tTAdNativecreateAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        SdkContext sdkContext = SdkContext.INSTANCE;
        // The slot code id is read from the shared SDK config anew on each call.
        String codeId = SdkContext.config().adSlots.insertCodeId;
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).setMediationAdSlot(mediationAdSlot).build();
        Intrinsics.checkNotNullExpressionValue(adSlot, "build(...)");
        tTAdNativecreateAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoadListener("CJAdSdk.AdLoad.Insert", requestId, this, restrictedSuspension));
        // getOrThrow returns the result at once if the listener has already resumed, and otherwise
        // COROUTINE_SUSPENDED, so the caller's coroutine waits for the listener.
        Object result = restrictedSuspension.getOrThrow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
