package adinit;

/** The interstitial loader's name for the ad loader interface (app.ad.init.AdLoader2). */
public interface AdLoader extends app.ad.init.AdLoader2 {
}
