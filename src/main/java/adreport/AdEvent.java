package adreport;

/** The interstitial code's name for report.AdEvent (same constants). */
public enum AdEvent {
    AdLoaded, AdShowed, AdError
}
