package adinit;

/** The interstitial loader's name for app.ad.init.AdFailure. */
public final class AdFailure extends app.ad.init.AdFailure {
    public AdFailure(int code, String message) {
        super(code, message);
    }
}
