/*
 * Wraps a loaded reward video from the ad SDK together with the request id it was loaded under,
 * and exposes both through the Ad interface. It supplies no view.
 */
package ad.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import app.ad.init.Ad;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRewardAd implements Ad {

    public final TTRewardVideoAd nativeAd;
    public final String reqId;

    public NativeRewardAd(TTRewardVideoAd nativeAd, String reqId) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(reqId, "reqId");
        this.nativeAd = nativeAd;
        this.reqId = reqId;
    }

    @Override // app.ad.init.Ad
    public final String getRequestId() {
        return this.reqId;
    }

    @Override // app.ad.init.Ad
    public final View getAdView() {
        return null;
    }

    @Override // app.ad.init.Ad
    public final void destroy() {
        // getMediationManager may return null, and destroy then does nothing, so calling destroy
        // on an ad without a mediation manager is harmless.
        MediationRewardManager mediationManager = this.nativeAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }
}
