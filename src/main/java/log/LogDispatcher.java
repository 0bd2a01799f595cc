/*
 * Fans log calls out to every registered printer. logWithTag formats the message and takes a
 * one-shot tag from a per-thread holder; log then folds any throwable into the text. Both methods
 * are synchronized on the dispatcher.
 */
package log;

import com.bumptech.glide.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import printers.DefaultPrinter;
import printers.PrinterSettings;

public final class LogDispatcher {
    public final ThreadLocal tagHolder = new ThreadLocal();
    public final ArrayList loggers = new ArrayList();

    public final synchronized void log(int priority, String tag, String message, Throwable throwable) {
        // With both a message and a throwable, the text becomes "message : " followed by the
        // string f.l returns for the throwable; with only a throwable, that string alone is used.
        if (throwable != null && message != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append(" : ");
            sb.append(f.l(throwable));
            message = sb.toString();
        }
        if (throwable != null && message == null) {
            message = f.l(throwable);
        }
        // Null or empty text is replaced by a placeholder, so printers never receive an empty
        // message.
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }
        Iterator it = loggers.iterator();
        while (it.hasNext()) {
            Printer printer = (Printer) it.next();
            // Every entry in loggers must be a DefaultPrinter, or this cast throws
            // ClassCastException.
            DefaultPrinter defaultPrinter = (DefaultPrinter) printer;
            defaultPrinter.getClass();
            int level = PrinterSettings.level;
            printer.print(priority, tag, message);
        }
    }

    public final synchronized void logWithTag(int priority, Throwable throwable, String format, Object... args) {
        // A null format throws NullPointerException here.
        format.getClass();
        ThreadLocal threadLocal = this.tagHolder;
        // a tag set for the next call is used once and then cleared
        String tag = (String) threadLocal.get();
        if (tag != null) {
            threadLocal.remove();
        } else {
            tag = null;
        }
        // With no arguments the format is passed on unchanged, so a literal % in it is not
        // interpreted.
        if (args.length != 0) {
            format = String.format(format, Arrays.copyOf(args, args.length));
        }
        log(priority, tag, format, throwable);
    }
}
