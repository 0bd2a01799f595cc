/*
 * Turns the SDK's load callbacks for one interstitial request into a single result for the
 * suspended InterstitialAdLoader.load call. Errors log, report AdError and resume with an
 * AdFailure; success waits for the cached callback, reports AdLoaded with the best eCPM when one
 * is known, and resumes with an AdSuccess wrapping a new FullScreenAdItem. The log tag and request
 * id come from the loader, so every log line and report of one load share the same id.
 */
package interstitial;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adinit.AdFailure;
import adinit.AdSuccess;
import adreport.AdEvent;
import adreport.AdReporter;
import adreport.AdType;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import app.util.AdLog;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    /**
     * Backed by a SafeContinuation, which takes one resume; a second resume throws
     * IllegalStateException.
     */
    public final Continuation continuation;
    public final InterstitialAdLoader loader;
    public final String logTag;
    public final String requestId;

    public FullScreenAdLoadListener(String str, String str2, InterstitialAdLoader interstitialAdLoader, SafeContinuation continuation) {
        this.logTag = str;
        this.requestId = str2;
        this.loader = interstitialAdLoader;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int i, String str) {
        Logger logger = AdLog.logger;
        String message = "interstitialAd load failed, requestId " + this.requestId + ", code " + i + ", message " + str;
        Object[] args = new Object[0];
        AdLog.error(this.logTag, message, args);
        Lazy holder = AdReporter.holder;
        String requestId = this.requestId;
        AdEvent adEvent = AdEvent.AdError;
        this.loader.getClass();
        // The error code goes into the report as text, while the SDK message goes into the
        // AdFailure.
        AdReporter.report(requestId, adEvent, null, AdType.Interstitial, 0, String.valueOf(i), 20);
        AdFailure adFailure = new AdFailure(-6, str);
        // The AdFailure is passed as the resume value, not as an exception, so load returns it
        // instead of throwing.
        this.continuation.resumeWith(adFailure);
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger logger = AdLog.logger;
        String message = "interstitialAd onFullScreenVideoAdLoad, requestId " + this.requestId;
        Object[] args = new Object[0];
        AdLog.info(this.logTag, message, args);
    }

    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger logger = AdLog.logger;
        String str = this.requestId;
        String message = "interstitialAd onFullScreenVideoCached, load success. requestId " + str;
        Object[] args = new Object[0];
        AdLog.info(this.logTag, message, args);
        MediationBaseManager mediationManager = ad.getMediationManager();
        InterstitialAdLoader loader = this.loader;
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String requestId = this.requestId;
                Lazy holder = AdReporter.holder;
                int ecpm = AdReporter.ecpmToInt(bestEcpm.getEcpm());
                AdEvent adEvent = AdEvent.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                String sdk = sdkName == null ? "" : sdkName;
                loader.getClass();
                AdReporter.report(requestId, adEvent, sdk, AdType.Interstitial, ecpm, null, 32);
            }
        }
        loader.getClass();
        Continuation continuation = this.continuation;
        // The item is built with fromCache false and the same request id used in the logs and
        // reports.
        FullScreenAdItem fullScreenAdItem = new FullScreenAdItem(ad, false, str);
        AdSuccess adSuccess = new AdSuccess(fullScreenAdItem);
        continuation.resumeWith(adSuccess);
    }
}
