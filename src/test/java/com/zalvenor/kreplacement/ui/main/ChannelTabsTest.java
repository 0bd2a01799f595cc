/*
 * Checks that channel "002" shows only the first and last tabs, and that the pager's position 1
 * then creates the user page. The test rewrites the channel in the app's package metadata, stops
 * the global Koin context and reruns the Application's start so the new value is read, then stores
 * privacy consent before building MainActivity.
 */
package com.zalvenor.kreplacement.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.zalvenor.kreplacement.ui.user.UserFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Channel "002" has no memory-cleanup tab. MainPagerAdapter fixes its tab list once per class
 * loader, so this class runs in a sandbox of its own (its own instrumented-package setting).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zalvenor.kreplacement.ui.main")
public class ChannelTabsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void channel002ShowsFirstAndLastTab() {
        Application app = RuntimeEnvironment.getApplication();
        // The internal package info is the object the app reads, so writing its metadata in place
        // changes what the app sees.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "002");
        // Koin must be stopped before onCreate runs again, otherwise the second start would meet
        // the context still started.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        // With consent stored, MainActivity does not stop at the privacy dialog.
        AdLocalCache.setPrivacyAgree(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartPath.idle();
        assertEquals(Arrays.asList("快速换机", "个人中心"), StartPath.tabTitles(main));
        MainPagerAdapter adapter = (MainPagerAdapter) main.binding.viewPager.getAdapter();
        // With the middle tab gone, position 1 is the user page.
        assertEquals(UserFragment.class, adapter.createFragment(1).getClass());
    }
}
