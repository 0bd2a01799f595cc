package com.ralterix.android.ad.activity;

import java.lang.reflect.Method;

/**
 * The stand-in activities host the project's own ad pieces (app.adui.AdActivityHosts). Stand-ins
 * compile before the project's code, so the host is looked up by name.
 */
final class ProjectHosts {
    private ProjectHosts() {
    }

    static void attach(String method, Class<?>[] types, Object... args) {
        try {
            Method m = Class.forName("app.adui.AdActivityHosts").getMethod(method, types);
            m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's ad activity pieces are missing", e);
        }
    }
}
