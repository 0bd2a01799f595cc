package androidx.activity;

/**
 * Outlined hash and string helpers the decompiled value classes call (the library holds no such
 * class): each one is the few lines the compiler had folded into a shared method.
 */
public final class a_2 {
    private a_2() {
    }

    /** One step of a 31-hash over an int field. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String n(String prefix, String value) {
        return prefix + value;
    }

    public static String o(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String p(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String s(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String t(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder z(String start, String next) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        builder.append(next);
        return builder;
    }

    public static String C(String prefix, String suffix) {
        return prefix + suffix;
    }
}
