package androidx.recyclerview.widget;

import java.util.Arrays;

/**
 * Outlined hash and format helpers the decompiled value classes call (the library holds no such
 * class).
 */
public final class a_2 {
    private a_2() {
    }

    /** One step of a 31-hash over a String field (null hashes as 0). */
    public static int e(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One step of a 31-hash over a boolean field. */
    public static int f(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** String.format over the first count arguments; message names the call for errors. */
    public static String n(Object[] args, int count, String format, String message) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** A value read only for its side effects (creating a lazy); handed back unchanged. */
    public static Object t(Object value) {
        return value;
    }
}
