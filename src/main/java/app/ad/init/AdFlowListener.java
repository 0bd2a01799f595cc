package app.ad.init;

/** Hears that an ad of a flow is on screen or its show is over. */
public interface AdFlowListener {
    void onFlowFinished(Ad ad);

    void onFlowDisplayed(Ad ad);
}
