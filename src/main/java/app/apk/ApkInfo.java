/*
 * Immutable value holder for one installed app, with equality and hashing over all four fields.
 */
package app.apk;

import java.util.Objects;

/**
 * One installed app: its label, package name, size of its APK in bytes and the APK's path.
 */
public final class ApkInfo {
    public final String name;
    public final String packageName;
    public final long size;
    public final String path;

    public ApkInfo(String name, String packageName, long size, String path) {
        this.name = name;
        this.packageName = packageName;
        this.size = size;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkInfo)) {
            return false;
        }
        ApkInfo o = (ApkInfo) other;
        // size is compared first as a primitive, and Objects.equals treats two null strings as
        // equal, so records that both lack a path still match.
        return size == o.size && Objects.equals(name, o.name) && Objects.equals(packageName, o.packageName)
                && Objects.equals(path, o.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records always get equal hash
        // codes.
        return Objects.hash(name, packageName, size, path);
    }

    @Override
    public String toString() {
        return "ApkInfo(name=" + name + ", packageName=" + packageName + ", size=" + size + ", path=" + path + ')';
    }
}
