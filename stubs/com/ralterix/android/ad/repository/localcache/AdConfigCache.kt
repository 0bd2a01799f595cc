package com.ralterix.android.ad.repository.localcache

import com.ralterix.android.ad.repository.model.AdConfigBean

/**
 * Stand-in for the maker's ad library's config cache: the ad config (business id, blacklist,
 * compliance mode) that its ad switch stores. The maker's server cannot be reached here, so the
 * cache holds the default config until one is saved.
 */
object AdConfigCache {
    @Volatile
    private var config: AdConfigBean = AdConfigBean.Default

    val businessId: String
        get() = config.businessId

    fun isBlack(): Boolean = config.black

    fun isCompliant(): Boolean = config.compliant

    @JvmStatic
    fun save(bean: AdConfigBean) {
        config = bean
    }
}
