/*
 * Writes log output to Android logcat. The copy constructor duplicates another printer's settings
 * field by field and shares its sink.
 */
package log;

import android.util.Log;

import handlers.Handler2;

public final class LogcatPrinter implements LogOutput {
    public int priority;
    public int flags;
    public boolean showStack;
    public Handler2 sink;
    public String tag;

    public LogcatPrinter(LogcatPrinter logDescriptor) {
        priority = logDescriptor.priority;
        flags = logDescriptor.flags;
        showStack = logDescriptor.showStack;
        sink = logDescriptor.sink;
        tag = logDescriptor.tag;
    }

    public void println(int priority, String tag, String message) {
        // A null message or sink throws NullPointerException before anything is written.
        message.getClass();
        this.sink.getClass();
        if (tag == null) {
            tag = "NO_TAG";
        }
        Log.println(priority, tag, message);
    }

    public void printLines(int logLevel, String tag, String message) {
        message.getClass();
        // Each line of a multi-line message becomes its own logcat entry behind a vertical bar, so
        // "a\nb" yields "│ a" and "│ b".
        for (String line : message.split(System.getProperty("line.separator"))) {
            println(logLevel, tag, "\u2502 " + line);
        }
    }

    public LogcatPrinter() {}
}
