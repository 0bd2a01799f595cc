package com.bumptech.glide;

import kotlin.comparisons.ComparisonsKt;

/** Comparison helper the decompiled comparators call; hands on to the Kotlin standard library. */
public final class d_2 {
    private d_2() {
    }

    /** compareValues: nulls first, then natural order. */
    public static <T extends Comparable<?>> int g(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
