package v1;

/** The ad SDK's app id and the code id of each ad slot. */
public final class AdParamsProvider {
    public final String appId;
    public final String splashAdId;
    public final String rewardAdId;
    public final String insertAdId;
    public final String feedAdId;

    public AdParamsProvider(String appId, String splashAdId, String rewardAdId, String insertAdId, String feedAdId) {
        this.appId = appId;
        this.splashAdId = splashAdId;
        this.rewardAdId = rewardAdId;
        this.insertAdId = insertAdId;
        this.feedAdId = feedAdId;
    }
}
