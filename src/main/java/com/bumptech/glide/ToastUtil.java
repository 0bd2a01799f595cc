package com.bumptech.glide;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** The tip toast under another name; see f.z. */
public final class ToastUtil {
    public static void show(Context context, String text, int iconType, long delayMs, Function0 onDismiss) {
        f.z(context, text, iconType, delayMs, onDismiss);
    }
}
