/*
 * Receives the full-screen video ad's show and close events, reports the shown ad and forwards
 * both events to the AdCallback. FullScreenAdRenderer builds one per render and supplies the
 * activity this listener reads; onAdShow sends the eCPM reports, records the show and calls
 * onAdDisplayed, and onAdClose removes the bid float view and calls onAdFinished. Skip, complete
 * and bar-click events do nothing, so the callback learns the ad is over only from onAdClose.
 */
package interstitial;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.csszy.swapout.R;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import app.ad.init.AdCallback;
import app.ad.init.AdLifecycleCallbacks;
import adrecord.InsertAdRecorder;
import adreport.AdEvent;
import adreport.AdReporter;
import adreport.AdType;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenAdItem adItem;
    public final TTFullScreenVideoAd ad;
    public final AdCallback callback;
    public final FullScreenAdRenderer activityHolder;

    public FullScreenAdInteractionListener(TTFullScreenVideoAd tTFullScreenVideoAd, FullScreenAdRenderer fullScreenAdRenderer, AdCallback adCallback, FullScreenAdItem fullScreenAdItem) {
        this.ad = tTFullScreenVideoAd;
        this.activityHolder = fullScreenAdRenderer;
        this.callback = adCallback;
        this.adItem = fullScreenAdItem;
    }

    @Override
    public final void onAdClose() {
        int mode = AdLifecycleCallbacks.DEFAULT_MODE;
        Activity activity = this.activityHolder.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Remove the bid float view from the activity's content, if it was added.
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        TextView floatView = (TextView) frameLayout.findViewById(R.id.id_bid_float_view);
        if (floatView != null) {
            frameLayout.removeView(floatView);
        }
        // Runs whether or not a float view was found, and after the removal, so the caller gets
        // control back with the view already gone.
        this.callback.onAdFinished(this.adItem);
    }

    @Override
    public final void onAdShow() {
        MediationBaseManager mediationManager = this.ad.getMediationManager();
        FullScreenAdItem fullScreenAdItem = this.adItem;
        // Reporting needs both a mediation manager and a show eCPM; when either is null the
        // reports are skipped, but the show is still recorded and the callback still fires.
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                Lazy holder = AdReporter.holder;
                int iEcpmToInt = AdReporter.ecpmToInt(showEcpm.getEcpm());
                // Items built by FullScreenAdLoadListener carry fromCache false and so report as
                // Interstitial.
                AdType adType = fullScreenAdItem.fromCache ? AdType.Full : AdType.Interstitial;
                String sdkName = showEcpm.getSdkName();
                // A null SDK name is reported as an empty string rather than null.
                AdReporter.reportShow(sdkName == null ? "" : sdkName, adType, iEcpmToInt);
                String requestId = fullScreenAdItem.requestId;
                AdEvent adEvent = AdEvent.AdShowed;
                String sdkName2 = showEcpm.getSdkName();
                AdReporter.report(requestId, adEvent, sdkName2 == null ? "" : sdkName2, adType, iEcpmToInt, null, 32);
            }
        }
        int mode = AdLifecycleCallbacks.DEFAULT_MODE;
        InsertAdRecorder.markShown(this.activityHolder.activity, AdConfigCache.INSTANCE.getBusinessId(), true);
        this.callback.onAdDisplayed(fullScreenAdItem, 0, 0);
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
    }
}
