/*
 * Forwards the SDK events of one shown SplashAd to an AdCallback: a click becomes onAdClosed, a
 * close becomes onAdFinished and a show becomes onAdDisplayed. On a show it first reports the
 * shown eCPM and an AdShowed event, but only when the mediation manager has eCPM data.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ad.init.AdCallback;
import report.AdEvent;
import report.AdReporter;
import report.AdType;
import kotlin.jvm.internal.Intrinsics;

public final class SplashEventListener implements CSJSplashAd.SplashAdListener {

    public final SplashAd ad;
    public final AdCallback callback;

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        this.callback.onAdClosed(this.ad);

    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        this.callback.onAdFinished(this.ad);

    }

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        SplashAd ad = this.ad;
        MediationBaseManager mediationManager = ad.splashAd.getMediationManager();
        if (mediationManager != null) {

            MediationAdEcpmInfo mediationAdEcpmInfo = mediationManager.getShowEcpm();
            if(mediationAdEcpmInfo!=null){

                int price = AdReporter.ecpmToInt(mediationAdEcpmInfo.getEcpm());
                // Cold-launch ads report as AdType.Splash and others as AdType.ReSplash. The same
                // type and price feed both reports below, and a missing SDK name becomes an empty
                // string.
                AdType adType = ad.isColdLaunch ? AdType.Splash : AdType.ReSplash;
                String sdkName = mediationAdEcpmInfo.getSdkName();
                AdReporter.reportEcpm( sdkName!=null ? sdkName:"",  adType,  price );

                String requestId = ad.requestId;
                AdEvent event = AdEvent.AdShowed;
                sdkName = mediationAdEcpmInfo.getSdkName();
                AdReporter.report(
                        requestId,
                        event,
                        sdkName!=null ? sdkName:"",
                        adType,
                        price,
                        null,
                        32
                );


            }

        }


        // Runs whether or not any report was sent, with 0 and 0 as the last two arguments.
        this.callback.onAdDisplayed(this.ad, 0, 0);

    }

    public SplashEventListener(SplashAd ad, AdCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

}
