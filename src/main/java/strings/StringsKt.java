package strings;

/** String helpers of the progress texts. */
public final class StringsKt {
    private StringsKt() {
    }

    /** The text ending in suffix exactly once: "45.0" and "45.0%" both give "45.0%". */
    public static String adjustSuffix(String text, String suffix) {
        if (text == null) {
            return suffix;
        }
        return text.endsWith(suffix) ? text : text.concat(suffix);
    }
}
