package ad.reward;

import app.ad.init.AdController;
import app.reward.RewardListener;

/**
 * The local reward show in progress: its controller (set by RewardVideoShower before the player
 * opens; a later show replaces it) and the player's listener (set by the player).
 */
public final class AdManagerHolder {
    public static AdController controller;
    public static RewardListener rewardListener;

    private AdManagerHolder() {
    }
}
