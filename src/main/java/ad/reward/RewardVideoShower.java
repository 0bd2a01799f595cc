/*
 * Renders a VideoAd by launching LocalRewardActivity with the ad bean's video, jump and image
 * fields as intent extras. render casts its arguments to VideoAd and AdController, so any other Ad
 * or AdCallback throws ClassCastException. With no connection it shows a toast and reports -99 to
 * the controller without launching. Otherwise it first stores the controller in the static
 * AdManagerHolder.controller, where it outlives this call.
 */
package ad.reward;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.ad.repository.model.VideoBean;

import app.ad.init.Ad;
import app.ad.init.AdCallback;
import app.ad.init.AdController;
import app.ad.init.AdLoader;
import app.ad.init.AdRenderer;

import app.util.NetworkUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoShower implements AdRenderer {

    public final Activity activity;

    public RewardVideoShower(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override // app.ad.init.AdRenderer
    public final void render(Ad ad, AdCallback adCallback) {
        VideoAd videoAd = (VideoAd) ad;
        AdController adController = (AdController) adCallback;
        Intrinsics.checkNotNullParameter(adController, "renderCallback");
        boolean isConnected = (Boolean) NetworkUtil.networkState.getValue();
        Activity activity = this.activity;
        if (!isConnected) {
            AdLoader.showToast(activity, "当前网络状态不佳");
            adController.onResult(-99);
            return;
        }
        // Set before startActivity, so the controller is already in place when the launched screen
        // starts.
        AdManagerHolder.controller = adController;
        Intrinsics.checkNotNullParameter(activity, "context");
        VideoBean videoBean = videoAd.adBean;
        Intrinsics.checkNotNullParameter(videoBean, "adBean");
        Intent intent = new Intent(activity, LocalRewardActivity.class);
        // Fixed playback options: looping on, sound on, countdown_time 10.
        intent.putExtra("loop_player", true);
        intent.putExtra("is_mute", false);
        intent.putExtra("countdown_time", 10);
        intent.putExtra("videoUrl", videoBean.getVideoUrl());
        intent.putExtra("jumpType", videoBean.getJumpType());
        intent.putExtra("jumpUrl", videoBean.getJumpUrl());
        intent.putExtra("imageUrl", videoBean.getImgUrl());
        activity.startActivity(intent);
    }
}
