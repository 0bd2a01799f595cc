/*
 * Shows a FullScreenAdItem full screen over the stored activity when its mediation manager reports
 * ready, wiring a FullScreenAdInteractionListener so show and close events reach the AdCallback.
 */
package interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ad.init.Ad;
import app.ad.init.AdCallback;
import app.ad.init.AdRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdRenderer implements AdRenderer {
    public final Activity activity;

    public FullScreenAdRenderer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void render(Ad ad, AdCallback adCallback) {
        // Any Ad that is not a FullScreenAdItem fails this cast with a ClassCastException.
        FullScreenAdItem fullScreenAdItem = (FullScreenAdItem) ad;
        Intrinsics.checkNotNullParameter(adCallback, "renderCallback");
        TTFullScreenVideoAd tTFullScreenVideoAd = fullScreenAdItem.ad;
        // An ad that is not ready is not shown. The callback gets onAdFinished at once, so the
        // caller goes on as after a close.
        if (tTFullScreenVideoAd.getMediationManager() != null && tTFullScreenVideoAd.getMediationManager().isReady()) {
            // The listener is set before the show call, and it takes this renderer so its handlers
            // can reach the activity.
            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenAdInteractionListener(tTFullScreenVideoAd, this, adCallback, fullScreenAdItem));
            tTFullScreenVideoAd.showFullScreenVideoAd(this.activity);
        } else {
            adCallback.onAdFinished(fullScreenAdItem);
        }
    }
}
