package app.ad.init;

/** Hears that an ad of a flow was shown or rewarded. */
public interface AdFlowListener {
    void onFlowShown(Ad ad);

    void onFlowRewarded(Ad ad);
}
