package app.apk;

import java.util.Objects;

/**
 * An app row. The screens read the app under four names; all four are the same ApkInfo.
 */
public final class AppItem implements ChangeListItem {
    public final ApkInfo apkInfo;
    public final ApkInfo info;
    public final ApkInfo entity;
    public final ApkInfo app;

    public AppItem(ApkInfo apkInfo) {
        this.apkInfo = apkInfo;
        this.info = apkInfo;
        this.entity = apkInfo;
        this.app = apkInfo;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppItem && Objects.equals(apkInfo, ((AppItem) other).apkInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(apkInfo);
    }

    @Override
    public String toString() {
        return "AppItem(apkInfo=" + apkInfo + ')';
    }
}
