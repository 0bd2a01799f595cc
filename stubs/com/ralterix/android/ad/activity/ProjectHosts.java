package com.ralterix.android.ad.activity;

/**
 * The stand-in activities host the project's own ad pieces (app.adui.RewardActivityHost,
 * InsertActivityHost, WebActivityHost). Stand-ins compile before the project's code, so each host
 * is looked up by name.
 */
final class ProjectHosts {
    private ProjectHosts() {
    }

    static void attach(String host, Class<?> type, Object activity) {
        try {
            Class.forName("app.adui." + host).getMethod("attach", type).invoke(null, activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's ad activity pieces are missing", e);
        }
    }
}
