/*
 * Gates output by a threshold level: log forwards a non-null message to the subclass's write only
 * when isEnabled passes for the given level, and debug logs at DEBUG through log.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日志抽象基类.
 */
public abstract class AbstractLogger {

    public LogLevel level;

    public AbstractLogger(LogLevel level) {
        this.level = level;
    }

    public final boolean isEnabled(LogLevel level) {
        // True when the threshold compares at or below the requested level, so a higher threshold
        // lets fewer calls through.
        return this.level.compareTo(level) <= 0;
    }

    public final void log(LogLevel level, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        if (isEnabled(level)) {
            write(level, msg);
        }
    }

    public abstract void write(LogLevel level, String msg);

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        log(LogLevel.DEBUG, msg);
    }

    public AbstractLogger() {
    }
}
