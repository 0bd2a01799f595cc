package report;

/** Kind of ad in reports: ReSplash is a hot-start splash, Full an interstitial shown from cache. */
public enum AdType {
    RewardVideo, Interstitial, Full, Splash, ReSplash
}
