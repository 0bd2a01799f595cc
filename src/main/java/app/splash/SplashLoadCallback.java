/*
 * Receives the SDK results for one splash request and turns them into the loader's suspended
 * result. Load success only logs. The continuation is resumed by load failure, render failure or
 * render success: each failure gives an AdFailure coded -6, and render success gives an AdSuccess
 * holding a new SplashAd. Render success also checks the local black-list flag and reports the
 * best eCPM before resuming. The request id and the cold-launch flag tie every log and report to
 * the request built in SplashAdLoader.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import app.ad.init.AdFailure;
import app.ad.init.AdSuccess;
import app.util.AdLog;
import kotlin.coroutines.Continuation;
import report.AdEvent;
import report.AdReporter;
import report.AdType;
import kotlin.jvm.internal.Intrinsics;

public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {

    public final SplashAdLoader loader;

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        // Nothing is resumed here, so the loader keeps waiting for a render callback.
        String message = "SplashAd load success, requestId " + requestId;
        AdLog.info("CJAdSdk.AdLoad.Splash", message);
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = "CJAdSdk.AdLoad.Splash";
        String message = "SplashAd load failed , requestId " + requestId + ", code " + error.getCode() + ", message, " + error.getMsg();
        AdLog.error(tag, message);
        // The failure report carries no SDK name, a price of 0 and the SDK error code as text; the
        // ad type follows the loader's cold-launch flag.
        AdReporter.report(requestId, AdEvent.AdError, null,
                loader.isColdLaunch ? AdType.Splash : AdType.ReSplash, 0,String.valueOf(error.getCode()),  20);

        AdFailure fail = new AdFailure(-6, error.getMsg());
        continuation.resumeWith(fail);

    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        // When AdConfigCache reports black listing, the rendered ad is dropped: the caller gets an
        // AdFailure with code -6 and never sees the ad.
        if (AdConfigCache.INSTANCE.isBlack()) {
            String tag = "CJAdSdk.AdLoad.Splash";
            String message = androidx.activity.a_2.n("SplashAd in black list , requestId ", requestId);
            AdLog.error(tag, message);
            AdFailure fail = new AdFailure(-6, "黑名单命中");
            continuation.resumeWith(fail);

        } else {
            String message = "SplashAd load success.";
            AdLog.info("CJAdSdk.AdLoad.Splash", message);

            MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
            SplashAdLoader loader = this.loader;
            if (mediationManager != null) {

                // The best eCPM is reported here as AdLoaded. A missing manager or eCPM only skips
                // the report, and the ad is still returned.
                MediationAdEcpmInfo mediationAdEcpmInfo =  mediationManager.getBestEcpm();
                if(mediationAdEcpmInfo!=null){

                    int price = AdReporter.ecpmToInt(mediationAdEcpmInfo.getEcpm());

                    AdEvent event = AdEvent.AdLoaded;
                    String sdkName = mediationAdEcpmInfo.getSdkName();

                    AdReporter.report(
                            requestId,
                            event,
                            sdkName!=null ? sdkName : "",
                            loader.isColdLaunch ? AdType.Splash : AdType.ReSplash,
                            price,
                            null,
                            32
                    );

                }

            }

            // The SplashAd keeps the request id and the cold-launch flag, so the later show report
            // in SplashEventListener matches this load.
            AdSuccess success = new AdSuccess(new SplashAd(csjSplashAd, requestId, loader.isColdLaunch));
            continuation.resumeWith(success);


        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = "CJAdSdk.AdLoad";
        String message = "SplashAd render failed , requestId " + requestId  + ", code " + error.getCode() + ", message, " + error.getMsg();
        AdLog.error(tag, message);
        continuation.resumeWith(new AdFailure(-6, error.getMsg()));
    }

    public final String requestId;

    public final Continuation continuation;

    public SplashLoadCallback(String requestId, SplashAdLoader loader, Continuation continuation) {
        this.requestId = requestId;
        this.loader = loader;
        this.continuation = continuation;
    }


}
