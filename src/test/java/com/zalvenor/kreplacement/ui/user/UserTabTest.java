/*
 * Robolectric tests that put UserFragment in a bare FragmentActivity, click the items of its
 * binding and check what follows: the next activity start the shadow application recorded, the
 * latest dialog shown, or, for the QR save, the files under the public Pictures folder, the path
 * given to the media scanner and the last toast. The main looper is idled after each click so that
 * posted work has run before the asserts.
 */
package com.zalvenor.kreplacement.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.FragmentUserBinding;
import com.zalvenor.kreplacement.dialog.CustomerQRCodeDialog;
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

/** The 个人中心 tab: its six items, and the customer-service QR image saved from 联系我们. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @After
    public void stopKoin() {
        // Stopping the global Koin context after each test means the next test starts with none in
        // place.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so click handlers, fragment transactions and
        // dialog work have finished before the test checks their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab on screen, with the storage/media permissions already granted on the device. */
    private static UserFragment openTab() {
        // Once granted on the shadow application, self-checks for these three media permissions
        // already pass when the fragment runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserFragment fragment = new UserFragment();
        // commitNow adds the fragment synchronously, so its view and binding exist before the
        // method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static Intent next() {
        idle();
        // Removes and returns the oldest activity start the shadow application recorded, or null
        // if there is none, so repeated calls follow the order of the clicks.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Only the target component's class name is compared; extras are checked separately.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachItemOpensItsScreen() {
        UserFragment fragment = openTab();
        FragmentUserBinding binding = fragment.getBinding();

        binding.itemFeedBack.performClick();
        assertOpens(FeedbackActivity.class, next());

        binding.itemContactUs.performClick();
        // This item shows a dialog instead of starting an activity, so the test reads the latest
        // dialog rather than calling next().
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomerQRCodeDialog && dialog.isShowing());
        dialog.dismiss();

        binding.itemCurrentVersion.performClick();
        assertOpens(CurrentVersionActivity.class, next());

        binding.itemUserProtocol.performClick();
        Intent page = next();
        assertOpens(SimpleBrowserActivity.class, page);
        // Both policy items open the same browser screen and differ only in the title and URL
        // extras.
        assertEquals("用户协议", page.getStringExtra(SimpleBrowserActivity.EXTRA_TITLE));
        assertEquals(fragment.serviceUrl, page.getStringExtra(SimpleBrowserActivity.EXTRA_URL));
        // The extra must equal the fragment's own field, and that field must point at a local
        // server on port 8089.
        assertTrue(fragment.serviceUrl.startsWith("http://127.0.0.1:8089/service.html"));

        binding.itemPrivacyProtocol.performClick();
        page = next();
        assertEquals("隐私政策", page.getStringExtra(SimpleBrowserActivity.EXTRA_TITLE));
        assertEquals(fragment.policyUrl, page.getStringExtra(SimpleBrowserActivity.EXTRA_URL));
        assertTrue(fragment.policyUrl.startsWith("http://127.0.0.1:8089/policy.html"));

        binding.itemSave.performClick();
        assertOpens(SavePathActivity.class, next());
    }

    /** 联系我们 → 保存: Pictures/qrcode_<ms>.jpg, handed to the media scanner, then 保存成功. */
    @Test
    public void contactUsSavesTheQrImageToPictures() {
        // The folder is created first so that listFiles below returns an array and not null.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        UserFragment fragment = openTab();
        fragment.getBinding().itemContactUs.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        idle();

        File[] saved = pictures.listFiles();
        // Exactly one file is expected, so a leftover file in the folder or a second save makes
        // this fail.
        assertEquals(1, saved.length);
        // The regex wants ten or more digits after qrcode_; a current millisecond time has 13. The
        // name also serves as the failure message.
        assertTrue(saved[0].getName(), saved[0].getName().matches("qrcode_\\d{10,}\\.jpg"));
        assertTrue(saved[0].length() > 0);
        // The scanner must have been given this one absolute path and no other.
        assertEquals(Collections.singleton(saved[0].getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save also closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
