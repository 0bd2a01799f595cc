/*
 * Checks the memory cleanup tab's buttons by clicking them in a plain FragmentActivity and reading
 * the next started activity from the Robolectric shadow. Permissions and the all-files app-op are
 * set before the fragment is added, so each tool passes its checks and opens its screen. Some work
 * runs off the main thread, so clicks are followed by polling that idles the main looper between
 * short sleeps. The CoupeFragment case checks that a card's index travels through the intent. The
 * last case checks that the usage card requests all-files access and that its view model flips
 * once the grant comes back.
 */
package com.zalvenor.kreplacement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalvenor.kreplacement.databinding.FragmentMemoryCleanupBinding;
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity;
import com.zalvenor.kreplacement.ui.clear.MainSmsClearActivity;
import com.zalvenor.kreplacement.ui.clear.RepeatBixFileClearActivity;
import com.zalvenor.kreplacement.ui.coupe.CoupeDetailsActivity;
import com.zalvenor.kreplacement.ui.coupe.CoupeFragment;
import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 内存清理 tab's three tool buttons: no interstitial ad, the permission granted, the tool opens. */
@RunWith(RobolectricTestRunner.class)
public class MemoryToolsTest {

    /**
     * Stops the Koin context the app started for this test, so the next test can start its own.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Clicks the button, then polls up to 100 times: it idles the main looper, takes the next
     * started intent and sleeps 20 ms. This gives off-thread work about 2 seconds to post back. It
     * returns the started class name, or null if nothing started.
     */
    private static String opens(View button) throws InterruptedException {
        button.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each call of opens sees
            // only what its own click started.
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachToolButtonOpensItsScreenOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants SMS reading for the first tool and media location access for the second before
        // any click.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.ACCESS_MEDIA_LOCATION);
        // the device's storage volume, and all-files access granted
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A bare FragmentActivity hosts the fragment, so no screen of the app and no ad flow runs
        // around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemoryCleanupFragment fragment = MemoryCleanupFragment.newInstance();
        // commitNow runs the fragment's view creation before the next line, so the binding field
        // is set when it is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentMemoryCleanupBinding binding = (FragmentMemoryCleanupBinding) fragment.binding;

        // The buttons are checked in order, one intent each: button 1 opens SMS cleanup, button 2
        // opens the location list and button 3 opens duplicate-file cleanup.
        assertEquals(MainSmsClearActivity.class.getName(), opens(binding.btnMemory1));
        assertEquals(MainLocationListActivity.class.getName(), opens(binding.btnMemory2));
        assertEquals(RepeatBixFileClearActivity.class.getName(), opens(binding.btnMemory3));
    }

    /** CoupeFragment (hosted by no screen of the app): a card opens its details with the card's index. */
    @Test
    public void coupeCardOpensItsDetails() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoupeFragment fragment = new CoupeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // clCoupe3 is the third card, and the details screen receives index 2, so the index counts
        // from zero.
        fragment.binding.clCoupe3.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoupeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building the details activity from the captured intent shows that the index is read from
        // the intent's extras.
        assertEquals(2, Robolectric.buildActivity(CoupeDetailsActivity.class, next).setup().get().index);
    }

    /** The usage card before all-files access: a tap opens the access page; granted there, the stats turn on. */
    @Test
    public void usageCardAsksForAllFilesAccessAndTurnsOnWhenGranted() {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // all-files access not granted yet
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemoryCleanupFragment fragment = MemoryCleanupFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // getViewModel returns a Kotlin Lazy; getValue creates or fetches the fragment's
        // AnalysisStorageViewModel.
        AnalysisStorageViewModel model = (AnalysisStorageViewModel) fragment.getViewModel().getValue();
        assertFalse((Boolean) model.permissionGranted.getValue());

        ((FragmentMemoryCleanupBinding) fragment.binding).llMemory.performClick();
        // The tap starts the settings page for a result, so it appears in the host's
        // started-for-result queue, not in the plain started queue.
        Intent ask = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", ask.getAction());
        // The settings page is aimed at this app through a package: URI built from its own package
        // name.
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        // The op is switched to allowed before the result is delivered, so the check that runs on
        // return sees the grant.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // receiveResult hands RESULT_OK back to the launcher the fragment registered, and that
        // launcher re-reads the permission.
        shadowOf(host).receiveResult(ask, Activity.RESULT_OK, null);
        // Idling lets the view model's update run before permissionGranted is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((Boolean) model.permissionGranted.getValue());
    }
}
