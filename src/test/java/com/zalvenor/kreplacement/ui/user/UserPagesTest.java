/*
 * Opens the version and save-path screens under Robolectric and checks what they display and which
 * browser pages their links start. Every link check goes through one helper that clicks, drains
 * the main looper and reads the next recorded intent, so each call consumes one started activity
 * in order.
 */
package com.zalvenor.kreplacement.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages the 个人中心 items open: 当前版本 with its links, and 保存路径. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Clears the global Koin context after each test so the next test does not start with the
     * previous test's definitions.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns the started intent so callers can compare its URL extra; fails if the click started
     * another screen or passed a different title.
     */
    private static Intent opens(View link, String title) {
        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra(SimpleBrowserActivity.EXTRA_TITLE));
        return page;
    }

    @Test
    public void currentVersionShowsTheVersionAndOpensAgreementPrivacyAndIcpPages() {
        CurrentVersionActivity page = Robolectric.buildActivity(CurrentVersionActivity.class).setup().get();
        // Accepts any text beginning with V and a digit, such as V1.2.0, without pinning the
        // version number.
        assertTrue(page.binding.textVersion.getText().toString().matches("V\\d.*"));
        assertEquals(page.serviceUrl, opens(page.binding.textUserProtocol, "用户协议").getStringExtra(SimpleBrowserActivity.EXTRA_URL));
        assertTrue(page.serviceUrl.startsWith("http://127.0.0.1:8089/service.html"));
        assertEquals(page.policyUrl, opens(page.binding.textPrivacyProtocol, "隐私政策").getStringExtra(SimpleBrowserActivity.EXTRA_URL));
        assertTrue(page.policyUrl.startsWith("http://127.0.0.1:8089/policy.html"));
        // The first child of the extra-info container is taken as the ICP link, whose URL must
        // equal the icp_link string resource.
        Intent icp = opens(page.binding.extraInfo.getChildAt(0), "ICP/IP地址/域名信息备案管理系统");
        assertEquals(page.getString(com.csszy.swapout.R.string.icp_link), icp.getStringExtra(SimpleBrowserActivity.EXTRA_URL));
    }

    @Test
    public void savePathShowsTheDownloadFolderOfTheApp() {
        SavePathActivity page = Robolectric.buildActivity(SavePathActivity.class).setup().get();
        // the folder the receiver writes to (fixed once per process, as on a device)
        assertEquals(app.common.FileUtils.rootDir, page.binding.textPath.getText().toString());
        // The root must end with a slash, the Download directory name, another slash and the app's
        // name.
        assertTrue(app.common.FileUtils.rootDir.endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/"
                + page.getString(com.csszy.swapout.R.string.app_name)));
    }
}
