package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the CSJ mediation layer's manager of one splash ad. */
public interface MediationSplashManager extends MediationBaseManager {
}
