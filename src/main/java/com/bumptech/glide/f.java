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

    /**
     * Which status-bar light-mode call works on this device: 1 not tried yet, 2 MIUI, 3 Flyme,
     * 4 Android 6 and later.
     */
    public static int b_3 = 1;

    /** Translucent status bar (QMUIStatusBarHelper.translucent). */
    public static void w(android.app.Activity activity) {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(activity);
    }

    /** MIUI's light status bar; false where the ROM has none. */
    public static boolean e(android.view.Window window, boolean light) {
        return com.qmuiteam.qmui.util.QMUIStatusBarHelper.MIUISetStatusBarLightMode(window, light);
    }

    /** Flyme's light status bar; false where the ROM has none. */
    public static boolean d(android.view.Window window, boolean light) {
        return com.qmuiteam.qmui.util.QMUIStatusBarHelper.FlymeSetStatusBarLightMode(window, light);
    }

    /** Android 6's light status bar: dark icons through the system UI flag. */
    public static boolean b(android.view.Window window, boolean light) {
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int lightFlag = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | lightFlag : flags & ~lightFlag);
        return true;
    }

    /**
     * Shows a short message (a toast; long when ms is over 2 s). type and the last argument are
     * the style and icon of the message, which a toast does not show.
     */
    public static void z(android.content.Context context, String message, int type, long ms, Object icon) {
        android.widget.Toast.makeText(context, message,
                ms > 2000L ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /** z from a fragment, with the defaults (mask 14: type, time and icon left out). */
    public static void A(androidx.fragment.app.Fragment fragment, String message, Object icon, int mask) {
        z(fragment.requireContext(), message, 0, 1500L, icon);
    }

    /** z with the defaults: plain, 1.5 s. */
    public static void B(android.content.Context context, String message) {
        z(context, message, 0, 1500L, null);
    }

    /** AdCallback's default error body: the error is logged. */
    public static void t(int errorCode, String errorMessage) {
        app.util.AdLog.error("CJAdSdk", "ad error, code " + errorCode + ", message " + errorMessage);
    }

    /** AdCallback's default close/click body: nothing more to do. */
    public static void r(app.ad.init.Ad ad) {
    }

    /** AdCallback's default show body: nothing more to do. */
    public static void s(app.ad.init.Ad ad, int count, int reward) {
    }

    /** The colour a fraction of the way from startColor to endColor, blended in linear light. */
    public static int j(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float a = ((startColor >>> 24) & 0xff) + fraction * (((endColor >>> 24) & 0xff) - ((startColor >>> 24) & 0xff));
        int color = Math.round(a) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            double from = toLinear(((startColor >> shift) & 0xff) / 255f);
            double to = toLinear(((endColor >> shift) & 0xff) / 255f);
            double value = fromLinear(from + fraction * (to - from));
            color |= Math.round((float) value * 255f) << shift;
        }
        return color;
    }

    private static double toLinear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double fromLinear(double c) {
        return c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
    }
}
