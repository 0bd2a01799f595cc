package adreport;

/** The interstitial code's name for report.AdType (same constants). */
public enum AdType {
    RewardVideo, Interstitial, Full, Splash, ReSplash
}
