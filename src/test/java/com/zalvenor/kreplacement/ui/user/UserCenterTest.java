/*
 * Drives the feedback screen and the in-app browser under Robolectric, reading state back through
 * each activity's binding and dialog fields. Toasts and started activities are recorded by
 * Robolectric shadows instead of being shown, so the tests assert on the latest toast text and the
 * next recorded intent.
 */
package com.zalvenor.kreplacement.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import browser.BrowserLauncher;

/** The 个人中心 screens: feedback (and its type rule) and the in-app browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCenterTest {

    /**
     * With no type checked, submitting must stop at the toast: no progress dialog opens and the
     * screen stays open.
     */
    @Test
    public void feedbackWithoutTypeOnlyPrompts() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void feedbackWithTypeUploadsThenCloses() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Checking the second type satisfies the rule the previous test hits; the dialog is
        // expected right after the click, before any looper idling.
        activity.binding.secondTypeCheck.setChecked(true);
        activity.binding.btnSubmit.performClick();
        assertTrue(activity.dialog.isShowing());
        assertEquals("上传反馈中", activity.dialog.messageView.getText().toString());
        // Polls at most 100 times with 30 ms real sleeps (about 3 seconds), idling the main looper
        // each round so results posted back from other threads can run; the loop ends early once
        // the activity finishes.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void browserShowsTheGivenPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher only fires an intent, which Robolectric records; the test builds the
        // activity from that intent, so the title and URL extras must reach the title view and the
        // web view.
        BrowserLauncher.start(app, "http://127.0.0.1:8089/service.html?channel=001", "用户协议");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SimpleBrowserActivity> c = Robolectric.buildActivity(SimpleBrowserActivity.class, started).setup();
        assertEquals("用户协议", c.get().binding.title.getText().toString());
        assertEquals("http://127.0.0.1:8089/service.html?channel=001",
                shadowOf(c.get().binding.webView).getLastLoadedUrl());
    }
}
