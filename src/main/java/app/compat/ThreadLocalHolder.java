/*
 * Provides a ThreadLocal whose kind, fixed at construction, picks what each thread's first get
 * creates: 0 gives a PathMeasure, 1 and 2 a Path, 3 a float[4], 4 a HashMap, 5 a Random. Any other
 * kind gives a strict US-locale formatter for the RFC 1123 date pattern in GMT.
 */
package app.compat;

import android.graphics.Path;
import android.graphics.PathMeasure;

import app.thread.ThreadConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal {

    public final int kind;

    public ThreadLocalHolder(int i) {
        super();
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new PathMeasure();
            case 1:
                // The inner switch returns a Path for every value, so kinds 1 and 2 behave the
                // same.
                switch (this.kind) {
                    case 1:
                        return new Path();
                    default:
                        return new Path();
                }
            case 2:
                switch (this.kind) {
                    case 1:
                        return new Path();
                    default:
                        return new Path();
                }
            case 3:
                return new float[4];
            case 4:
                return new HashMap();
            case 5:
                return new Random();
            default:
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // With leniency off, parse rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(ThreadConstants.GMT);
                return simpleDateFormat;
        }
    }
}
