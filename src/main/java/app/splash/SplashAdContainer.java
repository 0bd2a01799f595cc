/*
 * Renders a SplashAd into a host container. It wires the SDK splash events to the caller's
 * callback, then puts the ad view in the container as its only child.
 */
package app.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.ad.init.Ad;
import app.ad.init.AdCallback;
import app.ad.init.AdRenderer;
import app.util.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdContainer implements AdRenderer {

    public final ViewGroup container;

    @Override
    public final void render(Ad ad, AdCallback renderCallback) {
        // Only a SplashAd is accepted; any other Ad, such as EmptyAd, throws ClassCastException
        // here.
        SplashAd splashAd = (SplashAd)ad;
        Intrinsics.checkNotNullParameter(renderCallback, "renderCallback");
        SplashEventListener splashEventListener = new SplashEventListener(splashAd, renderCallback);
        CSJSplashAd splashAdBean = splashAd.splashAd;
        splashAdBean.setSplashAdListener((CSJSplashAd.SplashAdListener)splashEventListener);
        View adView = splashAdBean.getSplashView();
        if (adView != null) {
            // The view is detached from any former parent first, because Android will not add a
            // view that already has one. If the SDK gives no view, the listener is still set but
            // the container is left as it was.
            DisplayUtils.detachFromParent(adView);
            ViewGroup viewGroup = this.container;
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }

    }

    public SplashAdContainer(FrameLayout container) {
        this.container = (ViewGroup)container;
    }

}
