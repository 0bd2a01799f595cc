/*
 * Only the SDK name and eCPM; the SDK's record holds more.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the CSJ mediation layer's eCPM record. */
public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String ecpm) {
        this.sdkName = sdkName;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getEcpm() {
        return ecpm;
    }
}
