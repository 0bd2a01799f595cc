package analytics;

/** The analytics part of the ad SDK config: the event id (the app's channel) sent with events. */
public final class Analytics {
    public final String eventId;

    public Analytics(String eventId) {
        this.eventId = eventId;
    }

    public final String getEventId() {
        return eventId;
    }
}
