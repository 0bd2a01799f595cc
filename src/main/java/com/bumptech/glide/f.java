package com.bumptech.glide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Enum helper the decompiled enums call; hands on to the Kotlin standard library. */
public final class f {
    private f() {
    }

    /** enumEntries(values()). */
    public static <E extends Enum<E>> EnumEntries<E> i(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
