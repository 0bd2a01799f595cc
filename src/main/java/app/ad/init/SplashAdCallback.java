/*
 * A splash ad controller that turns results into a success or failure call. Both calls run on the
 * thread that delivers the event.
 */
package app.ad.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback implements AdController {
    public final Function0 onSuccess;
    public final Function1 onFailure;

    /**
     * The failure callback comes first, the reverse of the order the fields are declared in.
     */
    public SplashAdCallback(Function1 onFailure, Function0 onSuccess) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        com.bumptech.glide.f.t(errorCode, errorMessage);
    }

    @Override
    public final void onResult(int errorCode) {
        // Only 200 counts as success. For example, 200 calls onSuccess, while 0 or 404 goes to
        // onFailure with the code boxed as Integer.
        if (errorCode == 200) {
            this.onSuccess.invoke();
        } else {
            this.onFailure.invoke(errorCode);
        }
    }

    @Override
    public final void onAdClosed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        com.bumptech.glide.f.r(ad);
    }

    @Override
    public final void onSuccess() {
        // Both a direct success and a 200 result end in the same onSuccess function.
        this.onSuccess.invoke();
    }

    @Override
    public final void onAdFinished(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdDisplayed(Ad ad, int count, int reward) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Unlike type 0 and 1 of ActivityAdCallback, this passes the real count and reward to f.s.
        com.bumptech.glide.f.s(ad, count, reward);
    }
}
