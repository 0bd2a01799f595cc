/*
 * Holds one loaded full-screen video ad with its request id and whether it came from a cache, the
 * form in which FullScreenAdRenderer receives it. getAdView returns null; the ad is shown through
 * showFullScreenVideoAd in FullScreenAdRenderer rather than through a view.
 */
package interstitial;

import android.view.View;

import app.ad.init.Ad;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdItem implements Ad {
    public final TTFullScreenVideoAd ad;
    public final boolean fromCache;
    public final String requestId;

    public FullScreenAdItem(TTFullScreenVideoAd tTFullScreenVideoAd, boolean z, String str) {
        Intrinsics.checkNotNullParameter(tTFullScreenVideoAd, "ad");
        Intrinsics.checkNotNullParameter(str, "reqId");
        this.ad = tTFullScreenVideoAd;
        this.fromCache = z;
        this.requestId = str;
    }

    @Override
    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final void destroy() {
        // Destroy releases only the mediation manager, and does nothing when the ad has none.
        MediationFullScreenManager mediationManager = this.ad.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }

    @Override
    public final View getAdView() {
        return null;
    }
}
