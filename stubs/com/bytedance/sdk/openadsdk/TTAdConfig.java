/*
 * Keeps only the app id and name; the SDK's other init options are absent here.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ SDK's init settings (app id and app name only). */
public final class TTAdConfig {
    public final String appId;
    public final String appName;

    TTAdConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public static final class Builder {
        private String appId = "";
        private String appName = "";

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, appName);
        }
    }
}
