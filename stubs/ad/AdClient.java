package ad;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

/**
 * Stand-in for the maker's ad library's privacy handle, which it hands to
 * SplashAdLauncherActivity.showPrivacyDialog: the dialog's buttons answer through it.
 */
public final class AdClient {
    public final SplashAdLauncherActivity activity;

    public AdClient(SplashAdLauncherActivity activity) {
        this.activity = activity;
    }

    /** The user agreed: consent is stored and the launch goes on. */
    public void agree() {
        activity.onPrivacyResult(true);
    }

    /** The user disagreed: the launch goes on without consent. */
    public void disagree() {
        activity.onPrivacyResult(false);
    }
}
