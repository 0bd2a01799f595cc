package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the CSJ mediation layer's per-ad manager. */
public interface MediationBaseManager {
    MediationAdEcpmInfo getBestEcpm();

    MediationAdEcpmInfo getShowEcpm();

    boolean isReady();

    void destroy();
}
