package app.reward;

/** Hears how a local reward video ended: 0 when the user gave up. */
public interface RewardListener {
    void onFinish(int code);
}
