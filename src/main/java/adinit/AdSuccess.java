package adinit;

import app.ad.init.Ad;

/** The interstitial loader's name for app.ad.init.AdSuccess. */
public final class AdSuccess extends app.ad.init.AdSuccess {
    public AdSuccess(Ad ad) {
        super(ad);
    }
}
