package app.adui;

import app.reward.RewardListener;

import com.ralterix.android.ad.activity.LocalRewardActivity;

/**
 * Only holds the reward activity it was built for. No RewardListener member is overridden here.
 */
public final class LocalRewardCallback implements RewardListener {

    public final LocalRewardActivity activity;

    public LocalRewardCallback(LocalRewardActivity localRewardActivity) {
        this.activity = localRewardActivity;
    }
}
