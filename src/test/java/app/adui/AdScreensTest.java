/*
 * Opens the ad activities from the intents the ad renderers start, taps their views and checks the
 * callbacks, dialogs, finishing and started intents that follow. A record() list captures the
 * order of the caller's show and finish actions. The splash test runs SplashRouteCoroutine to
 * completion with runBlocking against a SplashAdManager whose activityRef points at different
 * screens, and reads the resulting stateFlow value.
 */
package app.adui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.csszy.swapout.R;
import com.ralterix.android.ad.activity.AdWebViewActivity;
import com.ralterix.android.ad.activity.LocalInsertAdActivity;
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdManager;
import com.ralterix.android.ad.repository.model.InsertBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ad.AdClient;
import app.ad.init.ActivityAdCallback;
import app.splash.RouteNotAllowed;
import app.splash.SplashRouteCoroutine;
import app.splash.TransferAppLifecycleAction;
import interstitial.LocalInsertAdItem;
import interstitial.LocalInsertAdRenderer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The ad screens the maker's activities host, and the hot-start splash route. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * Order of the recorded callbacks; each test gets a fresh list.
     */
    private final List<String> calls = new ArrayList<>();

    /** A cold launcher (the splash base class) for the route. */
    public static class ColdLauncher extends SplashAdLauncherActivity {
        /**
         * No-op, so this launcher opens nothing during the route test.
         */
        @Override
        public void startMainActivity() {
        }

        @Override
        public void showPrivacyDialog(AdClient adClient, boolean isFirstLaunch) {
        }
    }

    /**
     * Clears Koin's global container after each test.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static FragmentActivity page() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private kotlin.jvm.functions.Function0<Unit> record(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    /** Local insert ad: mute toggles, feedback asks before closing, close ends the show. */
    @Test
    public void localInsertAdMutesAsksFeedbackAndCloses() {
        FragmentActivity page = page();
        ActivityAdCallback callback = new ActivityAdCallback(page, record("show"), record("finish"), 1);
        // The renderer starts LocalInsertAdActivity by intent; the test builds that activity from
        // the caught intent, since Robolectric doesn't launch it.
        new LocalInsertAdRenderer(page).render(new LocalInsertAdItem(new InsertBean(null)), callback);
        Intent started = shadowOf(page).getNextStartedActivity();
        ActivityController<LocalInsertAdActivity> controller =
                Robolectric.buildActivity(LocalInsertAdActivity.class, started).setup();
        LocalInsertAdActivity ad = controller.get();
        // show is recorded once the ad activity is set up, before any tap, and finish is not
        // recorded yet.
        assertEquals(List.of("show"), calls);

        // Each tap flips the video's mute and the button's selected state together.
        ad.muteView.performClick();
        assertTrue(ad.videoView.isMute() && ad.muteView.isSelected());
        ad.muteView.performClick();
        assertFalse(ad.videoView.isMute() || ad.muteView.isSelected());

        ad.feedbackView.performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        // The feedback tap only opens a dialog; the ad stays open.
        assertTrue(feedback.isShowing() && !ad.isFinishing());
        // Choosing the dialog's tv1 option finishes the ad.
        feedback.findViewById(R.id.tv1).performClick();
        assertTrue(ad.isFinishing());
        controller.destroy();
        assertEquals(List.of("show", "finish"), calls);

        // A second instance built from the same intent checks the close button on its own.
        LocalInsertAdActivity again = Robolectric.buildActivity(LocalInsertAdActivity.class, started).setup().get();
        again.closeView.performClick();
        assertTrue(again.isFinishing());
    }

    /** Ad web page: links stay in the view, pay links open outside (the page stays when no app takes them), TLS errors cancel, back leaves. */
    @Test
    public void adWebPageRules() {
        AdWebViewActivity web = Robolectric.buildActivity(AdWebViewActivity.class).setup().get();
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // An https link returns true but starts nothing, so it stays inside the view.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "https://ad.example/next"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // A weixin pay link is handed out as an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "weixin://wap/pay?prepayid=1"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
        // From here Robolectric fails startActivity for intents that no activity resolves; the
        // call still returns true and the page keeps going.
        shadowOf(web.getApplication()).checkActivities(true); // no app on the phone takes the pay link
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "weixin://wap/pay?prepayid=2"));
        boolean[] cancelled = {false};
        // A handler that only notes cancel; the SslError argument is null.
        client.onReceivedSslError(web.webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
        web.backView.performClick();
        assertTrue(web.isFinishing());
    }

    /** Hot splash: another screen coming back gets no splash; the cold launcher is allowed, nothing opens. */
    @Test
    public void hotSplashRouteIsGated() throws Exception {
        // A manager on the test application; the route reads the screen from its activityRef.
        SplashAdManager manager = new SplashAdManager(RuntimeEnvironment.getApplication());
        FragmentActivity page = page();
        manager.activityRef = new WeakReference<>(page);
        // The coroutine runs to completion, leaving RouteNotAllowed for a plain FragmentActivity.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SplashRouteCoroutine(manager, null));
        assertSame(RouteNotAllowed.INSTANCE, manager.stateFlow.getValue());

        // A ColdLauncher that is only built, not taken through its lifecycle, moves the state to
        // TransferAppLifecycleAction.
        manager.activityRef = new WeakReference<>(Robolectric.buildActivity(ColdLauncher.class).get());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SplashRouteCoroutine(manager, null));
        assertSame(TransferAppLifecycleAction.INSTANCE, manager.stateFlow.getValue());
        // Neither route started a screen from the first page.
        assertNull(shadowOf(page).getNextStartedActivity());
        // Drains anything the route posted before Koin is stopped.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
