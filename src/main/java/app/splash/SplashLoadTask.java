/*
 * Runnable posted to the splash container that measures the space for the ad, builds the SDK ad
 * slot and starts the load. Sizes come from the container, with screen metrics used for any side
 * that is still zero. They are then given to the SDK both in pixels and in density-independent
 * units. The request id and the continuation pass unchanged into a SplashLoadCallback, which
 * finishes the request.
 */
package app.splash;

import android.app.Activity;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.ad.init.SdkContext;
import app.util.DisplayUtils;
import app.util.FeatureFlags;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class SplashLoadTask implements Runnable {

    public final SplashAdLoader loader;

    public final Activity activity;

    public final TTAdNative adNative;

    public final String requestId;

    public final Continuation continuation;


    @Override
    public final void run() {
        SplashAdLoader loader = this.loader;
        int width = loader.container.getWidth();
        int height = loader.container.getHeight();
        Activity activity = this.activity;
        // Fall back to the screen size when the container has not been laid out yet
        if (width == 0) {
            Intrinsics.checkNotNullParameter(activity, "context");
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            width = displayMetrics.widthPixels;
        }
        // Example: heightPixels 2200, plus a navigation bar of 120 when the gesture-bar flag and
        // the setting are both on, plus a status bar of 80, gives 2400. With no navigation bar
        // resource, -1 is added instead of 120.
        if (height == 0) {
            Intrinsics.checkNotNullParameter(activity, "context");
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            int heightPixels = displayMetrics.heightPixels;
            if ((Boolean) FeatureFlags.checkGestureNavBar.getValue()
                    && Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                int identifier = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                heightPixels += identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : -1;
            }
            height = heightPixels + DisplayUtils.getStatusBarHeight(activity);
        }
        float widthValue = width;
        // The express size is in dp, rounded to the nearest value: a width of 1080 at density 3.0
        // gives 1080/3 + 0.5 = 360.5, which is cast to 360. The image size stays in pixels.
        float density = DisplayUtils.density;
        AdSlot codeId = (new AdSlot.Builder())
                .setCodeId(SdkContext.getConfig().ads.codeId)
                .setExpressViewAcceptedSize(
                        (int)(  widthValue / density + (float) 0.5)
                        , (int)( height / density + (float) 0.5))
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot((new MediationAdSlot.Builder()).setSplashShakeButton(true).setSplashPreLoad(false).setMuted(false).setVolume(1.0F).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(codeId, "build(...)");
        AdSlot slot = codeId;

        SplashLoadCallback callbackInfo = new SplashLoadCallback( requestId, loader, continuation);
        // 3500 is passed to the SDK as the load timeout, and the load and render results go to the
        // callback.
        this.adNative.loadSplashAd(slot, callbackInfo, 3500);
    }


    public SplashLoadTask(  SplashAdLoader loader, Activity activity, TTAdNative ttAdNative, String requestId, SafeContinuation continuation) {
        this.loader = loader;
        this.activity = activity;
        this.adNative = ttAdNative;
        this.requestId = requestId;
        this.continuation = continuation;
    }

}
