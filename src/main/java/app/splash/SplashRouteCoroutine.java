/*
 * Coroutine body that decides whether a splash may start for the activity SplashAdManager
 * currently holds, and reports the decision through the manager's state flow. With no activity, or
 * with a non-launcher activity for which AdLocalCache refuses a splash, it emits RouteNotAllowed.
 * Otherwise it emits TransferAppLifecycleAction and, for a hot launch, starts
 * HotSplashAdLauncherActivity from the held activity. create ignores its value, so the body needs
 * only the manager.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdManager;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import app.util.AdLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public SplashRouteCoroutine(SplashAdManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SplashRouteCoroutine)create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashRouteCoroutine(manager, continuation);
    }


    @Override
    public final Object invokeSuspend(Object state) {

        com.bumptech.glide.c.t(state);


        Activity activityReference = (Activity) manager.activityRef.get();

        if (activityReference != null) {

            // The cold-launch activity (SplashAdLauncherActivity) skips the canShowSplashAd check and counts
            // as a cold launch.
            if( (activityReference instanceof SplashAdLauncherActivity) || AdLocalCache.INSTANCE.canShowSplashAd()) {

                // TransferAppLifecycleAction is emitted before coldLaunch is worked out and before
                // any hot-splash activity starts.
                manager.stateFlow.setValue(TransferAppLifecycleAction.INSTANCE);
                Activity currentActivity = (Activity) manager.activityRef.get();
                // The reference is read a second time here; if it has been cleared since the first
                // read, coldLaunch is false and the hot-launch path runs.
                boolean coldLaunch = currentActivity != null && currentActivity instanceof SplashAdLauncherActivity;

                String tag = "CJAdSdk.AdLoad.Splash";
                String message = "SplashAdManager start to loadSplashAd , coldLaunch " + coldLaunch + " , from activity " + activityReference.getClass().getName();
                AdLog.info(tag, message);

                // A hot launch shows the splash in its own activity
                if (!coldLaunch) {
                    Intent intent = new Intent(activityReference, HotSplashAdLauncherActivity.class);
                    intent.addFlags(268435456);
                    activityReference.startActivity(intent);
                }
            } else {

                manager.stateFlow.setValue(RouteNotAllowed.INSTANCE);
            }
        } else {

            // A missing activity gives the same RouteNotAllowed state as a refused splash.
            manager.stateFlow.setValue(RouteNotAllowed.INSTANCE);
        }



        return Unit.INSTANCE;

    }




    public final SplashAdManager manager;
}
