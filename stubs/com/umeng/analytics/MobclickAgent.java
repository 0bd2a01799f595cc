package com.umeng.analytics;

import android.content.Context;

/** Stand-in for Umeng's event reporting (not served): events are dropped. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
