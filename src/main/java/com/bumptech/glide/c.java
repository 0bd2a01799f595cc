package com.bumptech.glide;

import kotlin.ResultKt;

/** Result helper the decompiled coroutine bodies call; hands on to the Kotlin standard library. */
public final class c {
    private c() {
    }

    /** throwOnFailure: rethrows when a resumed value is a failed Result. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
