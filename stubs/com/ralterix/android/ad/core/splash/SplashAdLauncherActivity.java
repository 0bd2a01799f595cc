package com.ralterix.android.ad.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import ad.AdClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the maker's ad library's cold-launch activity. First launch (no consent stored):
 * the subclass shows its privacy dialog, which answers through AdClient. With consent (or after a
 * refusal, which goes on without it), the project's own splash code (app.splash.StartSplashCoroutine,
 * looked up by name because stand-ins compile before the project's code) runs in the activity's
 * lifecycle scope; it ends in launchMain or navigateTo. The stand-in shows no splash ad.
 */
public abstract class SplashAdLauncherActivity extends AppCompatActivity {

    public int getLaunchMode() {
        return 0;
    }

    public abstract void startMainActivity();

    public abstract void showPrivacyDialog(AdClient adClient, boolean isFirstLaunch);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AdLocalCache.isPrivacyAgree()) {
            startSplash();
        } else {
            showPrivacyDialog(new AdClient(this), true);
        }
    }

    /** Called through AdClient by the privacy dialog's buttons. */
    public void onPrivacyResult(boolean agreed) {
        if (agreed) {
            AdLocalCache.setPrivacyAgree(true);
        }
        startSplash();
    }

    @SuppressWarnings("unchecked")
    private void startSplash() {
        Function2<Object, Object, Object> block;
        try {
            block = (Function2<Object, Object, Object>) Class.forName("app.splash.StartSplashCoroutine")
                    .getConstructor(SplashAdLauncherActivity.class, Continuation.class)
                    .newInstance(this, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's splash code is missing", e);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Leaves the launcher for the main screen. */
    public static void launchMain(SplashAdLauncherActivity activity) {
        activity.startMainActivity();
        activity.finish();
    }

    /** Init failed: the stand-in knows one target, the main screen. */
    public void navigateTo(Object target, boolean strict) {
        launchMain(this);
    }
}
