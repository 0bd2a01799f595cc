package app.ad.init;

/**
 * Events of one ad show, as the renderers report them to the caller's adapter:
 * onError (the ad failed, with code and message), onAdDisplayed (the ad is on screen; reward ads
 * pass their reward values, others 0), onAdFinished (the show is over, the caller goes on) and
 * onAdClosed (click reports, passed on without further effect).
 */
public interface AdCallback {
    void onError(int errorCode, String errorMessage);

    void onAdClosed(Ad ad);

    void onAdFinished(Ad ad);

    void onAdDisplayed(Ad ad, int count, int reward);
}
