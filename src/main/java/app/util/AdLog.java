package app.util;

/**
 * Log entry of the ad code; tags start with "CJAdSdk". log is debug level, info and error their
 * own levels.
 */
public final class AdLog {
    public static final Logger logger = new Logger("");

    private AdLog() {
    }

    public static void log(String tag, String message) {
        logger.d(tag, message);
    }

    public static void info(String tag, String message, Object... args) {
        logger.i(tag, message, args);
    }

    public static void error(String tag, String message, Object... args) {
        logger.e(tag, message, args);
    }
}
