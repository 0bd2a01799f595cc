package kotlinutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers for Java callers; each hands on to kotlin.collections.
 */
public final class CoroutineUtils {
    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
