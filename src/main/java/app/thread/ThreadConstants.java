package app.thread;

import java.util.TimeZone;

/** Values shared by the per-thread holders. */
public final class ThreadConstants {
    /** The GMT zone of the HTTP date format. */
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private ThreadConstants() {
    }
}
