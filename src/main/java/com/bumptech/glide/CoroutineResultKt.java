package com.bumptech.glide;

import kotlin.ResultKt;

/** Result helper the decompiled coroutine bodies call; hands on to the Kotlin standard library. */
public final class CoroutineResultKt {
    private CoroutineResultKt() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
