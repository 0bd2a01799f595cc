/*
 * Calls two caller functions directly on the delivering thread: onReward when an ad is displayed
 * and onClose when its show finishes. Errors and closes are only passed to f.t and f.r.
 */
package app.ad.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleAdCallback implements AdCallback {
    public final Function0 onReward;
    public final Function0 onClose;

    public SimpleAdCallback(Function0 onReward, Function0 onClose) {
        this.onReward = onReward;
        this.onClose = onClose;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        com.bumptech.glide.f.t(errorCode, errorMessage);
    }

    @Override
    public final void onAdClosed(Ad ad) {
        com.bumptech.glide.f.r(ad);
    }

    /**
     * onClose fires when the show is over, not in onAdClosed, which only passes the ad on.
     */
    @Override
    public final void onAdFinished(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.onClose.invoke();
    }

    @Override
    public final void onAdDisplayed(Ad ad, int count, int reward) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The count and reward are not forwarded, so each display call runs onReward once whatever
        // their values.
        this.onReward.invoke();
    }
}
