package com.zalvenor.kreplacement.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.change.ChangeFragmentAction;
import com.csszy.swapout.R;
import com.zalvenor.kreplacement.ui.change.ChangeFragment;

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

    /**
     * Tab switch: a page that has dealt with the ad (the change tab's action) marks the main
     * screen's tab-switch state, so the next switch shows no interstitial and clears the mark.
     */
    @Test
    public void pageMarkSkipsTheNextTabSwitchInterstitial() {
        AdLocalCache.setPrivacyAgree(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartPath.idle();
        ChangeFragment change = (ChangeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        new ChangeFragmentAction(change, 0).invoke();
        TabSwitchInsertAdViewModel state = (TabSwitchInsertAdViewModel) main.tabProvider.getValue();
        assertTrue(state.adHandled);
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(2));
        StartPath.idle();
        assertFalse(state.adHandled);
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(0));
        StartPath.idle();
        assertFalse(main.isFinishing());
    }

    /**
     * The dialog's two links open the browser screen on the configured pages (this machine), with
     * the manifest's channel as written ("001"); disagree goes on to the main screen without
     * storing consent.
     */
    @Test
    public void privacyLinksOpenTheConfiguredPagesAndDisagreeGoesOn() {
        LauncherActivity launcher = StartPath.launch();
        Dialog dialog = StartPath.privacyDialog();
        TextView links = dialog.findViewById(R.id.privacy_link);
        Spanned text = (Spanned) links.getText();
        List<String> opened = new ArrayList<>();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(links);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SimpleBrowserActivity.class.getName(), started.getComponent().getClassName());
            opened.add(started.getStringExtra(SimpleBrowserActivity.EXTRA_URL));
        }
        assertEquals(Arrays.asList("http://127.0.0.1:8089/service.html?channel=001",
                "http://127.0.0.1:8089/policy.html?channel=001"), opened);

        dialog.findViewById(R.id.btn_disagree).performClick();
        StartPath.idle();
        assertFalse(AdLocalCache.isPrivacyAgree());
        assertNotNull(StartPath.follow(launcher));
    }


    /** App start scans the media only with consent and all-files access. */
    @Test
    public void appStartScansMediaWithConsentAndAllFilesAccess() throws InterruptedException {
        Robolectric.setupContentProvider(app.scan.MediaScanTest.FilesProvider.class, "media");
        app.scan.MediaDataManager scan = app.scan.MediaDataManager.FileCacheStore.getInstance();
        scan.cachedLists.clear();
        Application app = RuntimeEnvironment.getApplication();
        AdLocalCache.setPrivacyAgree(true);
        allFilesAccess(app, android.app.AppOpsManager.MODE_ERRORED);
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        Thread.sleep(300);
        assertTrue(scan.cachedLists.isEmpty());

        allFilesAccess(app, android.app.AppOpsManager.MODE_ALLOWED);
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        for (int i = 0; i < 40 && scan.cachedLists.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertFalse(scan.cachedLists.isEmpty());
    }

    private static void allFilesAccess(Application app, int mode) {
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), mode);
    }
}
