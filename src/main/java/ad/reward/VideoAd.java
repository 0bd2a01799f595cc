/*
 * Adapts a VideoBean to the Ad interface so RewardVideoShower can render it. It has an empty
 * request id, no view and nothing to release.
 */
package ad.reward;

import android.view.View;

import com.ralterix.android.ad.repository.model.VideoBean;

import app.ad.init.Ad;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAd implements Ad {

    public final VideoBean adBean;

    public VideoAd(VideoBean videoBean) {
        Intrinsics.checkNotNullParameter(videoBean, "adBean");
        this.adBean = videoBean;
    }

    @Override
    public final String getRequestId() {
        return "";
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final void destroy() {
    }
}
