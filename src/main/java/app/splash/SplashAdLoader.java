/*
 * Loads one splash ad as a suspending call. load makes a random request id, logs it, creates an
 * SDK ad-native for the activity and posts a SplashLoadTask to the container. That task builds the
 * slot and starts the load, and SplashLoadCallback later resumes the continuation with an
 * AdSuccess or an AdFailure.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.UUID;

import app.ad.init.AdLoader2;
import app.util.AdLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import coroutineutil.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoader implements AdLoader2{

    public final ViewGroup container;
    public final boolean isColdLaunch;


    public SplashAdLoader( FrameLayout container,  boolean isColdLaunch) {
        this.isColdLaunch = isColdLaunch;
        this.container = (ViewGroup) container;
    }

    @Override
    public final Object load(Activity activity, Continuation continuation) {

        SafeContinuation safeContinuation = new SafeContinuation(CoroutineUtils.intercepted(continuation));

        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");

        String tag = "CJAdSdk.AdLoad.Splash";
        String message = "SplashAd start to load requestId ".concat(requestId);
        AdLog.info(tag, message);
        TTAdNative ttanNative = TTAdSdk.getAdManager().createAdNative(activity);


        // The slot size depends on the container's measured size, so load after layout
        SplashLoadTask loadTask = new SplashLoadTask( this, activity, ttanNative,requestId, safeContinuation);
        container.post(loadTask);

        // Because the task is only posted, the continuation is normally not yet resumed at this
        // point, so getOrThrow returns the suspended marker and the caller waits for the callback.
        return safeContinuation.getOrThrow();
    }


}
