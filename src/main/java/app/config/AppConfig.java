/*
 * Holds one fixed set of app settings: app and ad parameter providers, channel data, the splash ad
 * view, optional UI state and two keys. The constructor checks the required references for null
 * and fills three fields itself rather than from its arguments. equals and hashCode both cover all
 * nine fields in declaration order, so two configs match only when every provider and string
 * matches. toString reads from the providers, including the app name from resources, and builds a
 * six-line diagnostic text.
 */
package app.config;

import channel.ChannelInfo;

import com.csszy.swapout.R;

import kotlin.jvm.internal.Intrinsics;

import v1.AdParamsProvider;
import v1.AdUiState;
import v1.AppInfoProvider;
import v1.SplashAdView;

public final class AppConfig {
    public final AppInfoProvider appInfoProvider;
    public final AdParamsProvider adParamsProvider;
    public final LifecycleAction config;
    /**
     * Declared as StopRepository, but toString casts it to ChannelInfo to read the channel values.
     */
    public final StopRepository channelInfoProvider;
    public final SplashAdView splashAdView;
    /**
     * The only reference field the constructor does not null-check, so it may be null; hashCode
     * maps null to 0.
     */
    public final AdUiState optionalInfo;
    public final String accessPemName;
    public final String umengAppKey;
    public final boolean marketLinkForceUseChannel;

    public AppConfig(AppInfoProvider appInfoProvider, AdParamsProvider adParamsProvider, StopRepository channelInfoProvider, SplashAdView splashAdView, AdUiState optionalInfo, String umengAppKey) {
        // config is not a constructor argument: every instance gets LifecycleActions.DEFAULT, so
        // equals never tells two configs apart on this field.
        ImportDetailLifecycleAction config = LifecycleActions.DEFAULT;
        Intrinsics.checkNotNullParameter(appInfoProvider, "appInfoProvider");
        Intrinsics.checkNotNullParameter(adParamsProvider, "adParamsProvider");
        Intrinsics.checkNotNullParameter(channelInfoProvider, "channelInfoProvider");
        Intrinsics.checkNotNullParameter(splashAdView, "splashAdView");
        Intrinsics.checkNotNullParameter(umengAppKey, "umengAppKey");
        this.appInfoProvider = appInfoProvider;
        this.adParamsProvider = adParamsProvider;
        this.config = config;
        this.channelInfoProvider = channelInfoProvider;
        this.splashAdView = splashAdView;
        this.optionalInfo = optionalInfo;
        // Fixed for every instance; any constructor argument has no effect on it.
        this.accessPemName = "com.csszy.swapout.cert.pem";
        this.umengAppKey = umengAppKey;
        // Always false from this constructor, so marketLinkForceUseChannel takes part in equals
        // and hashCode only as a constant.
        this.marketLinkForceUseChannel = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig otherConfig = (AppConfig) other;
        AppInfoProvider thisAppInfo = this.appInfoProvider;
        AppInfoProvider otherAppInfo = otherConfig.appInfoProvider;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so each
        // provider's own equality decides the result.
        if (!Intrinsics.areEqual(thisAppInfo, otherAppInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adParamsProvider, otherConfig.adParamsProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, otherConfig.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelInfoProvider, otherConfig.channelInfoProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashAdView, otherConfig.splashAdView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionalInfo, otherConfig.optionalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessPemName, otherConfig.accessPemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.umengAppKey, otherConfig.umengAppKey)) {
            return false;
        }
        boolean thisForceUseChannel = this.marketLinkForceUseChannel;
        boolean otherForceUseChannel = otherConfig.marketLinkForceUseChannel;

        return thisForceUseChannel == otherForceUseChannel;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running value with the usual multiply-by-31 step, in the same
        // field order equals checks, so equal configs give equal hashes.
        int result = this.appInfoProvider.hashCode() * 31;
        int result2 = (result + this.adParamsProvider.hashCode()) * 31;
        int result3 = (result2 + this.config.hashCode()) * 31;
        int result4 = (result3 + this.channelInfoProvider.hashCode()) * 31;
        int result5 = (result4 + this.splashAdView.hashCode()) * 31;
        AdUiState optionalInfo = this.optionalInfo;
        int result6 = (result5 + (optionalInfo == null ? 0 : optionalInfo.hashCode())) * 31;
        int result7 = androidx.recyclerview.widget.a_2.e(this.accessPemName, result6, 31);
        int result8 = androidx.recyclerview.widget.a_2.e(this.umengAppKey, result7, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false; it is added last without a
        // further multiply.
        int forceUseChannelHash = Boolean.hashCode(this.marketLinkForceUseChannel);
        return forceUseChannelHash + result8;
    }

    @Override
    public final String toString() {
        AppInfoProvider appInfo = this.appInfoProvider;
        // Needs appInfo.context to be usable, because the app name is read from string resources
        // on every call.
        String appName = appInfo.context.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(stringResId)");
        // The version printed here is a literal, not a value taken from appInfo.
        String appVersion = "1.0.2";
        String appInfoMsg = "appInfo ==> " + ' ' + "appName: " + appName + ", version : " + appVersion + ", appClient: " + appInfo.appClient + ", projectId: " + appInfo.projectId;
        AdParamsProvider adParams = this.adParamsProvider;
        String adsMsg = "adParams ==> " + "appId: " + adParams.appId + ", splashAdId, " + adParams.splashAdId + ", rewardAdId: " + adParams.rewardAdId + ", insertAdId: " + adParams.insertAdId + ", feedAdId: " + adParams.feedAdId + ", fullAdId: " + adParams.insertAdId + "{}";
        // This cast throws ClassCastException if channelInfoProvider is some other StopRepository.
        ChannelInfo channelInfo = (ChannelInfo) this.channelInfoProvider;
        String channelInfoMsg = "channelInfo ==> " + "channel: " + channelInfo.getChannel() + ", realChannel: " + channelInfo.getRealChannel();
        String accessPemMsg = "accessPem ==> " + this.accessPemName;
        String marketLinkForceUseChannelMsg = "marketLinkForceUseChannel ==> " + this.marketLinkForceUseChannel;
        String umengAppKeyMsg = "umengAppKey ==> " + this.umengAppKey;

        // The six parts are joined with newline characters, so the text spans six lines.
        String config = appInfoMsg + '\n' + adsMsg + '\n' + channelInfoMsg + '\n' + accessPemMsg + '\n' + marketLinkForceUseChannelMsg + '\n' + umengAppKeyMsg;
        Intrinsics.checkNotNullExpressionValue(config, "toString(...)");
        return config;
    }
}
