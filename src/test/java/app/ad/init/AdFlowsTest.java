/*
 * Checks which caller actions the ad entry points run when no ad, or a hand-built interstitial,
 * comes back. Each test takes a resumed FragmentActivity, passes record() lambdas into a loader or
 * renderer, drains the main looper, then asserts the recorded order, fail codes, toasts, dialogs
 * or started intents. The local reward tests share openLocalReward and move Robolectric's clock to
 * step the 10 s countdown.
 */
package app.ad.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.csszy.swapout.R;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.ad.repository.model.VideoBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.reward.RewardVideoShower;
import ad.reward.VideoAd;
import interstitial.FullScreenAdItem;
import interstitial.FullScreenAdRenderer;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ad flows with the stand-in SDK answering "no ad": each caller still gets its callback. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    /**
     * Recorded callback names in run order; JUnit builds a new test instance per method, so each
     * test starts with this list empty.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Clears Koin's global container after each test so no registration carries into the next
     * test.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs the main-looper tasks already due, so posted callbacks land before the asserts; unlike
     * idleFor it doesn't move the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentActivity page() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Kotlin no-argument callback that appends name to calls; called from Java, the lambda must
     * return Unit.INSTANCE itself.
     */
    private kotlin.jvm.functions.Function0<Unit> record(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    /** Interstitial: the startup node's "finish" (mask 6) and a button's action (mask 10) both go on. */
    @Test
    public void interstitialWithoutAdRunsTheCallersAction() {
        FragmentActivity page = page();
        AdLoader.showInterstitial(6, page, null, record("next node"));
        AdLoader.load(10, page, record("clean"), null);
        idle();
        assertEquals(List.of("next node", "clean"), calls);
    }

    /** Interstitial on screen: the SDK's show runs the caller's onShow, its close the onFinish; an ad not ready finishes at once. */
    @Test
    public void interstitialCloseRunsTheCallersFinish() {
        FragmentActivity page = page();
        // A one-element array lets the anonymous ad read the manager and lets the test set it to
        // null later.
        MediationFullScreenManager[] manager = {new MediationFullScreenManager() {
            @Override public MediationAdEcpmInfo getBestEcpm() { return null; }
            @Override public MediationAdEcpmInfo getShowEcpm() { return null; }
            @Override public boolean isReady() { return true; }
            @Override public void destroy() { }
        }};
        // Catches the listener the renderer registers, so the test can fire the SDK's show and
        // close events itself.
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener[] sdk = {null};
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd() {
            @Override public MediationFullScreenManager getMediationManager() { return manager[0]; }
            @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { sdk[0] = listener; }
            @Override public void showFullScreenVideoAd(Activity activity) { }
        };
        FullScreenAdItem item = new FullScreenAdItem(ad, false, "req");
        new FullScreenAdRenderer(page).render(item, new ActivityAdCallback(page, record("show"), record("finish"), 1));
        // Firing show then close records show and finish through the first callback.
        sdk[0].onAdShow();
        sdk[0].onAdClose();
        // With no mediation manager, the second render finishes straight away and show 2 is never
        // recorded.
        manager[0] = null;
        new FullScreenAdRenderer(page).render(item, new ActivityAdCallback(page, record("show 2"), record("finish 2"), 1));
        idle();
        // Trace: show and finish come from the first ad, then only finish 2 from the ad that
        // wasn't ready.
        assertEquals(List.of("show", "finish", "finish 2"), calls);
    }

    /** Feed/banner: no ad, the container stays empty. */
    @Test
    public void feedWithoutAdLeavesContainerEmpty() {
        FragmentActivity page = page();
        FrameLayout container = new FrameLayout(page);
        AdLoader.loadBanner(page, container);
        idle();
        assertEquals(0, container.getChildCount());
    }

    /** Reward video: no ad, the failure toast and the caller's fail callback with the load error. */
    @Test
    public void rewardVideoWithoutAdFails() {
        FragmentActivity page = page();
        // An array lets the Kotlin fail lambda write the code; it starts at 0, so -6 shows the
        // callback ran.
        int[] failCode = {0};
        AdLoader.showRewardVideo(page, record("show"), record("reward"), code -> {
            // A Kotlin Function1 reaches Java with an Object argument, hence the cast to Integer.
            failCode[0] = (Integer) code;
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(-6, failCode[0]);
        assertTrue(calls.isEmpty());
        assertEquals("广告加载失败，请重试~", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Renders an empty VideoBean through RewardVideoShower with a callback that writes its fail
     * code, then catches the started intent: null when there is none, otherwise it must target
     * LocalRewardActivity with countdown_time 10 and is launched as the player.
     */
    private LocalRewardActivity openLocalReward(FragmentActivity page, int[] failCode) {
        RewardAdCallback callback = new RewardAdCallback(page, record("show"), record("reward"), code -> {
            failCode[0] = (Integer) code;
            return Unit.INSTANCE;
        });
        new RewardVideoShower(page).render(new VideoAd(new VideoBean("", 0, "", "")), callback);
        Intent started = shadowOf(page).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(LocalRewardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(10, started.getIntExtra("countdown_time", 0));
        return Robolectric.buildActivity(LocalRewardActivity.class, started).setup().get();
    }

    /**
     * Local reward video: the countdown text ticks; closing early pauses it behind the confirm
     * dialog, "continue" resumes it, "give up" fails the show with 0 and closes the player.
     */
    @Test
    public void localRewardCountsDownAndConfirmsEarlyClose() {
        FragmentActivity page = page();
        // Starts at 1 so the later check for 0 proves the give-up path wrote it.
        int[] failCode = {1};
        LocalRewardActivity player = openLocalReward(page, failCode);
        // Three seconds of clock taken from the 10 s countdown leave 10 - 3 = 7 in the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("奖励将于7s后发放", player.countDownTextView.getText().toString());

        player.imageClose.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("观看视频7s后即可获得奖励", ((TextView) confirm.findViewById(R.id.tv_tip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds pass behind the dialog, yet 7 still remain, so the countdown is
        // paused.
        assertEquals(7, (int) player.getRewardViewModel().remainingSeconds.getValue());

        confirm.findViewById(R.id.tv_continue).performClick();
        // After continue, two seconds take the count from 7 to 5 and the dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(confirm.isShowing());
        assertEquals(5, (int) player.getRewardViewModel().remainingSeconds.getValue());

        player.imageClose.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_up).performClick();
        idle();
        // Give up fails the show with 0, closes the player and never runs show or reward.
        assertEquals(0, failCode[0]);
        assertTrue(player.isFinishing());
        assertTrue(calls.isEmpty());
    }

    /** Offline: no player, the toast and code -99. */
    @Test
    public void localRewardNeedsNetwork() {
        FragmentActivity page = page();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the reward flow stops before it starts the player.
        shadowOf(manager).setActiveNetworkInfo(null);
        int[] failCode = {0};
        assertNull(openLocalReward(page, failCode));
        idle();
        assertEquals(-99, failCode[0]);
        assertEquals("当前网络状态不佳", ShadowToast.getTextOfLatestToast());
    }
}
