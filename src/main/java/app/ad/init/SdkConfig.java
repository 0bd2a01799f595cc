package app.ad.init;

import analytics.Analytics;

/**
 * The ad SDK's settings, taken from the app's config at init: the slot ids of each ad kind and the
 * analytics event id.
 */
public final class SdkConfig {
    public final String appId;
    public final Slot ads;
    public final Slot rewardSlot;
    public final InsertSlots adSlots;
    public final Analytics analytics;

    public SdkConfig(String appId, String splashCodeId, String rewardCodeId, String insertCodeId, String eventId) {
        this.appId = appId;
        this.ads = new Slot(splashCodeId);
        this.rewardSlot = new Slot(rewardCodeId);
        this.adSlots = new InsertSlots(insertCodeId);
        this.analytics = new Analytics(eventId);
    }

    /** One ad slot: its code id at the SDK. */
    public static final class Slot {
        public final String codeId;

        public Slot(String codeId) {
            this.codeId = codeId;
        }
    }

    /** The interstitial slot. */
    public static final class InsertSlots {
        public final String insertCodeId;

        public InsertSlots(String insertCodeId) {
            this.insertCodeId = insertCodeId;
        }
    }
}
