package app.util;

import android.util.Log;

/**
 * Writes the ad SDK's log lines to logcat. Arguments, when given, are formatted into the message
 * with String.format.
 */
public final class Logger {
    public final String prefix;

    public Logger(String prefix) {
        this.prefix = prefix;
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public final void d(String tag, String message, Object... args) {
        Log.d(prefix + tag, format(message, args));
    }

    public final void i(String tag, String message, Object... args) {
        Log.i(prefix + tag, format(message, args));
    }

    public final void e(String tag, String message, Object... args) {
        Log.e(prefix + tag, format(message, args));
    }
}
