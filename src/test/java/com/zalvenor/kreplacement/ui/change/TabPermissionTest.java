/*
 * Drives the main activity under Robolectric with all-files access refused at first, taps the
 * tab's send and receive buttons, and answers each permission request and settings page the app
 * starts, so the test can count prompts and see which screen each button finally opens. setUp
 * prepares storage, the privacy flag and the app-op before building the activity, because setup()
 * runs its startup at once. answerPrompts feeds results back into the same activity after each
 * tap. The Koin global context is stopped after each test so the next one begins without one.
 */
package com.zalvenor.kreplacement.ui.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.csszy.swapout.R;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.transfer.ScanActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The 快速换机 tab's send and receive buttons on a device that has granted nothing yet. */
@RunWith(RobolectricTestRunner.class)
public class TabPermissionTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Registers an external directory with the shadow environment before the activity exists.
        ShadowEnvironment.addExternalDir("sdcard");
        // Set before the build so the activity's startup already sees the agreed state.
        AdLocalCache.setPrivacyAgree(true);
        // All-files access starts refused; only answerPrompts switches it to MODE_ALLOWED, when it
        // meets the settings page.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        // setup() runs create, start and resume before returning the activity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SendPickTest.idle();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Writes the app-op behind all-files access for this process's uid and this package into the
     * shadow AppOpsManager.
     */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Answers each system prompt the app shows in turn, allowing or denying all it asks; when allowing, it
     * confirms the all-files dialog and grants access on its settings page. Returns how many prompts came.
     */
    private int answerPrompts(boolean allow) {
        int prompts = 0;
        // Takes started-for-result intents one at a time until none remain; a result delivered
        // below can make the app start its next prompt, and the same loop then picks that up.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            Intent result = new Intent();
            // Only runtime permission requests, which arrive as the platform's REQUEST_PERMISSIONS
            // intent, add to the count.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                prompts++;
                String[] names = next.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                int[] results = new int[names.length];
                // One result per requested name, all granted or all denied.
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The grant is also recorded in the shadow application, so later permission checks
                // pass and not only the result callback.
                if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                result.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
            } else if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.intent.getAction())) {
                // The settings page returns no data; access is granted by flipping the app-op, and
                // the page is not counted.
                allFilesAccess(AppOpsManager.MODE_ALLOWED);
            } else {
                // Any other started activity gets no result.
                continue;
            }
            shadowOf(main).receiveResult(next.intent, Activity.RESULT_OK, result);
            SendPickTest.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // When allowing, a showing confirm dialog is answered with its sure button, which lets
            // the chain go on to the all-files page.
            if (allow && dialog instanceof MessageConfirmDialog && dialog.isShowing()) {
                SendPickTest.tap(dialog.findViewById(R.id.btn_sure));
            }
        }
        return prompts;
    }

    /** Each button, after one denial and then the app's own prompts allowed, opens its screen on the next tap. */
    @Test
    public void buttonsOpenTheirScreensOnceThePromptsAreAllowed() {
        // Both buttons are read from the same tab's binding, so all taps below hit one fragment
        // instance.
        ChangeFragment tab = SendPickTest.tab(main);
        View send = tab.getBinding().btnSend;
        SendPickTest.tap(send);
        assertEquals(1, answerPrompts(false)); // camera denied: the chain stops

        // A second tap starts the chain again from its first prompt.
        SendPickTest.tap(send);
        assertEquals(4, answerPrompts(true)); // camera, Wi-Fi, contacts, media, then all-files access
        // With every grant in place, this tap raises no prompt and opens the select-all screen.
        SendPickTest.tap(send);
        assertNotNull(SendPickTest.started(SelectAllActivity.class));

        // Receive asks for nothing new after send's grants and opens the scan screen with loadType
        // 0.
        SendPickTest.tap(tab.getBinding().btnReceive);
        assertEquals(0, answerPrompts(true));
        assertEquals(0, SendPickTest.started(ScanActivity.class).getIntExtra("loadType", -1));
    }
}
