/*
 * A workflow node that always reports itself as showable. On entry it asks AdLoader to show an
 * interstitial on the stored activity, passing an ActivityCallback built from this node and the
 * workflow.
 */
package app.ad;

import android.app.Activity;

import callbacks.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

import dialogs.Dialog2;

import app.ad.init.AdLoader;

import app.util.AdLog;

public final class InterstitialNode implements Node {
    public final Activity activity;

    public InterstitialNode(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final boolean canShow() {
        return true;
    }

    @Override
    public final void enter(WorkFlow workFlow) {
        Intrinsics.checkNotNull(workFlow, "workFlow");
        AdLog.log("CJAdSdk.WorkFlow", "InterstitialNode enter.");
        Dialog2 dialog = AdLoader.dialog;
        ActivityCallback callback = new ActivityCallback(3, this, workFlow);
        AdLoader.showInterstitial(6, this.activity, null, callback);
    }
}
