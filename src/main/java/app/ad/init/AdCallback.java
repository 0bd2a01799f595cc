package app.ad.init;

/**
 * Events of one ad show, as the renderers report them to the caller's adapter:
 * onError (the ad failed, with code and message), onAdRewarded (the ad is on screen; reward ads
 * pass their reward values, others 0), onAdShown (the show is over, the caller goes on) and
 * onAdClosed (click and close reports, passed on without further effect).
 */
public interface AdCallback {
    void onError(int errorCode, String errorMessage);

    void onAdClosed(Ad ad);

    void onAdShown(Ad ad);

    void onAdRewarded(Ad ad, int count, int reward);
}
