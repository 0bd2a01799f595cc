package app.adui;

import ad.reward.AdManagerHolder;
import app.ad.init.AdController;
import app.reward.RewardListener;

import com.ralterix.android.ad.activity.LocalRewardActivity;

/**
 * The reward activity's listener: its finish code goes to the controller of the show.
 */
public final class LocalRewardCallback implements RewardListener {

    public final LocalRewardActivity activity;

    public LocalRewardCallback(LocalRewardActivity localRewardActivity) {
        this.activity = localRewardActivity;
    }

    /** 0: the user gave up before the reward; the show's controller hears the code. */
    @Override
    public final void onFinish(int code) {
        AdController controller = AdManagerHolder.controller;
        if (controller != null) {
            controller.onResult(code);
        }
    }
}
