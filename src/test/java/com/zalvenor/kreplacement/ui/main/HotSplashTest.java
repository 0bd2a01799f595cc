package com.zalvenor.kreplacement.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.ralterix.android.ad.core.splash.SplashAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ad.init.SdkContext;
import app.splash.RouteNotAllowed;

/**
 * Hot start. androidx.startup starts the process lifecycle once per class loader, bound to the
 * Application of that test, so this class runs in a sandbox of its own (its own
 * instrumented-package setting).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.startup")
public class HotSplashTest {

    @Before
    public void storageVolume() {
        StartPath.storageVolume();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The main screen goes to the background and back: the splash route runs again; with no splash
     * ad it is not allowed, nothing is started and the main screen stays.
     */
    @Test
    public void returnToForegroundRunsTheSplashRoute() {
        LauncherActivity launcher = StartPath.launch();
        StartPath.agree(StartPath.privacyDialog());
        MainActivity main = StartPath.follow(launcher);
        SplashAdManager splash = SdkContext.getSplashManager();
        splash.stateFlow.setValue(null);

        StartPath.homeAndBack();
        assertSame(RouteNotAllowed.INSTANCE, splash.stateFlow.getValue());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
