/*
 * Wraps a loaded CSJSplashAd together with the request id it was loaded under and whether it came
 * from a cold launch. Its view comes straight from the SDK ad. destroy releases only the mediation
 * manager, and skips that when the SDK returns none.
 */
package app.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import app.ad.init.Ad;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAd implements Ad {

    public final CSJSplashAd splashAd;
    public final String requestId;
    /**
     * Chooses between AdType.Splash and AdType.ReSplash when SplashEventListener reports the show.
     */
    public final boolean isColdLaunch;


    @Override
    public final View getAdView() {
        return this.splashAd.getSplashView();
    }

    @Override
    public final void destroy() {
        CSJSplashAd ad =this.splashAd;
        MediationSplashManager manager = ad.getMediationManager();
        if (manager != null) {
                manager.destroy();
        }

    }

    @Override
    public final String getRequestId() {
        return this.requestId;
    }


    public SplashAd(CSJSplashAd splashAd, String requestId, boolean isColdLaunch) {
        Intrinsics.checkNotNullParameter(splashAd, "splashAd");
        Intrinsics.checkNotNullParameter(requestId, "reqId");
        this.splashAd = splashAd;
        this.requestId = requestId;
        this.isColdLaunch = isColdLaunch;
    }

}
