package com.zalvenor.kreplacement.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void storageVolume() {
        StartPath.storageVolume();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** First launch: privacy dialog, agree, main screen with the three tabs. */
    @Test
    public void firstLaunchAgreeOpensMainWithItsTabs() {
        LauncherActivity launcher = StartPath.launch();
        Dialog dialog = StartPath.privacyDialog();
        assertNotNull(dialog);
        StartPath.agree(dialog);

        MainActivity main = StartPath.follow(launcher);
        assertNotNull(main);
        assertEquals(Arrays.asList("快速换机", "内存清理", "个人中心"), StartPath.tabTitles(main));
    }

    /** The consent is stored: after a restart of the app it still holds and the launch skips the dialog. */
    @Test
    public void consentIsReadBackAfterRestart() {
        LauncherActivity first = StartPath.launch();
        StartPath.agree(StartPath.privacyDialog());
        assertTrue(AdLocalCache.isPrivacyAgree());
        assertTrue(first.isFinishing());

        GlobalContext.INSTANCE.stopKoin();
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        assertTrue(AdLocalCache.isPrivacyAgree());
        LauncherActivity second = StartPath.launch();
        assertNull(StartPath.privacyDialog());
        assertNotNull(StartPath.follow(second));
    }

    /**
     * Without consent the main screen's workflow starts at its first node that can show and goes
     * on through the interstitials (no ad here) to the privacy dialog node; agreeing there stores
     * the consent.
     */
    @Test
    public void workflowReachesPrivacyNodeWithoutConsent() {
        assertFalse(AdLocalCache.isPrivacyAgree());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartPath.idle();
        Dialog dialog = StartPath.privacyDialog();
        assertNotNull(dialog);
        StartPath.agree(dialog);
        assertTrue(AdLocalCache.isPrivacyAgree());
        assertFalse(main.isFinishing());
    }
}
