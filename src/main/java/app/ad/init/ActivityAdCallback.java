/*
 * Turns ad events into two caller callbacks, onShow and onFinished, and posts them to the
 * activity's UI thread through AdActionRunnable. The type field picks one of three branches in
 * each event. The branches differ only in the kind tag passed to AdActionRunnable, in whether
 * onError posts onFinished at all, and in whether a display forwards the real count and reward. A
 * close only hands the ad to f.r and never invokes either callback.
 */
package app.ad.init;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** 在主线程执行回调的广告回调 */
public final class ActivityAdCallback implements AdCallback {
    /**
     * Types 0 and 1 have their own cases; any other value, negatives included, takes the default
     * case.
     */
    public final int type;
    /**
     * Used only for runOnUiThread, which posts work to the main thread; if the event already
     * arrives on the main thread, Android runs the work at once instead of queueing it.
     */
    public final Activity activity;
    public final Function0 onShow;
    public final Function0 onFinished;

    public ActivityAdCallback(Activity activity, Function0 onShow, Function0 onFinished, int type) {
        this.type = type;
        this.activity = activity;
        this.onShow = onShow;
        this.onFinished = onFinished;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        final int type = this.type;
        final Activity activity = this.activity;
        final Function0 onFinished = this.onFinished;
        switch (type) {
            case 0: {
                // Type 0 only passes the error on, so onFinished is never called after a failure
                // in this mode.
                com.bumptech.glide.f.t(errorCode, errorMessage);
                break;
            }
            case 1: {
                com.bumptech.glide.f.t(errorCode, errorMessage);
                // AdActionRunnable checks onFinished for null and then invokes it, so the caller
                // learns of the failure through the same callback as a finished show.
                activity.runOnUiThread(new AdActionRunnable(onFinished, 4));
                break;
            }
            default: {
                com.bumptech.glide.f.t(errorCode, errorMessage);
                activity.runOnUiThread(new AdActionRunnable(onFinished, 9));
                break;
            }
        }
    }

    @Override
    public final void onAdClosed(Ad ad) {
        int type = this.type;
        // All three branches make the same call, so the type has no effect on a close.
        switch (type) {
            case 0: {
                com.bumptech.glide.f.r(ad);
                break;
            }
            case 1: {
                com.bumptech.glide.f.r(ad);
                break;
            }
            default: {
                com.bumptech.glide.f.r(ad);
                break;
            }
        }
    }

    /**
     * A finished show posts onFinished, not onShow, for every type. A null ad throws first.
     */
    @Override
    public final void onAdFinished(Ad ad) {
        final int type = this.type;
        final Activity activity = this.activity;
        final Function0 onFinished = this.onFinished;
        switch (type){
            case 0:{
                Intrinsics.checkNotNullParameter(ad, "ad");
                activity.runOnUiThread(new AdActionRunnable(onFinished, 1));
                break;
            }
            case 1:{
                Intrinsics.checkNotNullParameter(ad, "ad");
                activity.runOnUiThread(new AdActionRunnable(onFinished, 3));
                break;
            }
            default:{
                Intrinsics.checkNotNullParameter(ad, "ad");
                activity.runOnUiThread(new AdActionRunnable(onFinished, 8));
                break;
            }
        }
    }

    @Override
    public final void onAdDisplayed(Ad ad, int count, int reward) {
        int type = this.type;
        Activity activity = this.activity;
        Function0 onShow = this.onShow;
        switch (type) {
            case 0: {
                // The null check comes first, so a null ad throws before f.s is called or anything
                // is posted.
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Types 0 and 1 give f.s zeros in place of the reported count and reward; only the
                // default case forwards them.
                com.bumptech.glide.f.s(ad, 0, 0);
                activity.runOnUiThread(new AdActionRunnable(onShow, 0));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                com.bumptech.glide.f.s(ad, 0, 0);
                activity.runOnUiThread(new AdActionRunnable(onShow, 2));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // For example, a display with count 3 and reward 10 reaches f.s as (ad, 3, 10)
                // here, but as (ad, 0, 0) under type 0 or 1.
                com.bumptech.glide.f.s(ad, count, reward);
                activity.runOnUiThread(new AdActionRunnable(onShow, 7));
                break;
            }
        }
    }
}
