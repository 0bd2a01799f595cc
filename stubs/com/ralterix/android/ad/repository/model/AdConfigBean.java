package com.ralterix.android.ad.repository.model;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;

/**
 * Stand-in for the maker's ad config record. Default: no business id, not blacklisted, not in
 * compliance mode.
 */
public final class AdConfigBean {
    public static final Companion Companion = new Companion();
    public static final AdConfigBean Default = new AdConfigBean("", false, false);

    public final String businessId;
    public final boolean black;
    public final boolean compliant;

    public AdConfigBean(String businessId, boolean black, boolean compliant) {
        this.businessId = businessId;
        this.black = black;
        this.compliant = compliant;
    }

    /** Stores this config in the cache. */
    public void save() {
        AdConfigCache.save(this);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
