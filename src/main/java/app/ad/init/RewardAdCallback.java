/*
 * Handles ad controller events for a rewarded show and posts the caller's callbacks to the
 * activity's UI thread. A display posts onRewardShow, a success posts onClose, and a result code
 * is posted together with onClose and onFail through a_2. Errors and closes are only passed to f.t
 * and f.r.
 */
package app.ad.init;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** 在主线程分发结果的广告回调 */
public final class RewardAdCallback implements AdController {
    public final Activity activity;
    public final Function0 onRewardShow;
    public final Function0 onClose;
    /**
     * Takes one argument and is handed to a_2 together with the result code.
     */
    public final Function1 onFail;

    public RewardAdCallback(Activity activity, Function0 onRewardShow, Function0 onClose, Function1 onFail) {
        this.activity = activity;
        this.onRewardShow = onRewardShow;
        this.onClose = onClose;
        this.onFail = onFail;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        com.bumptech.glide.f.t(errorCode, errorMessage);
    }

    @Override
    public final void onResult(int errorCode) {
        // The code is not checked here; it is passed with both callbacks to a_2 for every result
        // and run on the UI thread.
        Runnable action = new androidx.profileinstaller.a_2(errorCode, this.onClose, this.onFail);
        this.activity.runOnUiThread(action);
    }

    @Override
    public final void onAdClosed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        com.bumptech.glide.f.r(ad);
    }

    @Override
    public final void onSuccess() {
        // Kind 5 makes a null onClose throw under the name $onReward.
        Runnable action = new AdActionRunnable(this.onClose, 5);
        this.activity.runOnUiThread(action);
    }

    @Override
    public final void onAdFinished(Ad ad) {
        // Nothing is posted when a show finishes; the only effect is the null check.
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdDisplayed(Ad ad, int count, int reward) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Runnable action = new AdActionRunnable(this.onRewardShow, 6);
        this.activity.runOnUiThread(action);
    }
}
