package com.umeng.commonsdk;

/** Stand-in for Umeng's configuration (not served). Nothing initialises Umeng here. */
public final class UMConfigure {
    public static boolean isInit = false;

    private UMConfigure() {
    }
}
