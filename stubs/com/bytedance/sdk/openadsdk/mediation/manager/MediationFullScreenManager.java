package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the CSJ mediation layer's manager of one fullscreen ad. */
public interface MediationFullScreenManager extends MediationBaseManager {
}
