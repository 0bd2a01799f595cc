package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the CSJ mediation layer's manager of one reward ad. */
public interface MediationRewardManager extends MediationBaseManager {
}
