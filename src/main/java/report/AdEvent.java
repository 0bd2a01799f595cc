package report;

/** What happened to an ad request. */
public enum AdEvent {
    AdLoaded, AdShowed, AdError
}
