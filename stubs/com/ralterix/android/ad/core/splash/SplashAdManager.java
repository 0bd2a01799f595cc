package com.ralterix.android.ad.core.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the maker's splash manager. It follows the process lifecycle (the app's ad init
 * registers it) and the last resumed activity; each time the app comes to the foreground it runs
 * the project's splash route (app.splash.SplashRouteCoroutine, looked up by name because
 * stand-ins compile before the project's code), which publishes its decision on stateFlow.
 */
public class SplashAdManager implements DefaultLifecycleObserver {
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);

    public SplashAdManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                activityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onStart(LifecycleOwner owner) {
        Function2 route;
        try {
            route = (Function2) Class.forName("app.splash.SplashRouteCoroutine")
                    .getConstructor(SplashAdManager.class, Continuation.class)
                    .newInstance(this, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's splash route is missing", e);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, route);
    }
}
