package textutil;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.replace(old, new) for Java callers.
 */
public final class StringUtil {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
