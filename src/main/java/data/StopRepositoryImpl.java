/*
 * The constructor reads the channel once from the application's manifest meta-data. Every channel
 * accessor of the five interfaces returns that one string, and getUrlSuffix builds on it.
 * Construction throws IllegalStateException when the key cannot be found.
 */
package data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.config.StopRepository;
import channel.ChannelInfo;
import config.AppConfig;
import service.ServiceConfig;

/**
 * The channel repository. The channel is the manifest's UMENG_CHANNEL meta-data (Umeng's
 * channel key), read once; realChannel is the same value.
 */
public final class StopRepositoryImpl implements StopRepository, ChannelInfo, app.channel.ChannelInfo,
        ServiceConfig, AppConfig {
    public final String channel;

    public StopRepositoryImpl(Context context) {
        this.channel = readChannel(context);
    }

    private static String readChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the application declares no meta-data at all. That case and an
            // absent key both reach the exception below.
            Object value = metaData == null ? null : metaData.get("UMENG_CHANNEL");
            if (value == null) {
                throw new IllegalStateException("the manifest names no UMENG_CHANNEL");
            }
            // The stored value need not be a String. For example, a numeric manifest value may
            // come back as an Integer, and String.valueOf turns 1 into "1".
            return String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // This happens only if the app's own package is not found. The wrapping means the
            // constructor throws no checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getRealChannel() {
        return channel;
    }

    @Override
    public String channel() {
        return channel;
    }

    @Override
    public String realChannel() {
        return channel;
    }

    @Override
    public String getCode() {
        return channel;
    }

    /** The pages are told the channel, e.g. "?channel=001". */
    @Override
    public String getUrlSuffix() {
        return "?channel=" + channel;
    }
}
