/*
 * Immutable description of one file or directory entry, holding its identity, location, MIME type,
 * content Uri, size, duration and child count. Instances come from the constructor or from a
 * field-by-field copy. equals and hashCode both use all eleven fields, and writeToParcel flattens
 * them in a fixed order for the CREATOR to read back. The isApk, isImage and isVideo checks all
 * derive their answer from the stored MIME type through MimeTypeFilter.
 */
package com.ralterix.android.filemanager.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.MimeTypeFilter;
import androidx.recyclerview.widget.a_2;

import kotlin.jvm.internal.Intrinsics;

import y4.ResourceIds;

import app.fileview.FileItemCreator;

public final class FileItem implements Parcelable {

    public static final app.fileview.FileItemCreator CREATOR = new FileItemCreator();

    public final long id;

    public final String path;

    /**
     * 相对路径。
     */
    public final String relativePath;

    public final String displayName;

    public final long lastModifiedInSeconds;

    public final String mimeType;

    public final Uri contentUri;

    public final long durationInMills;

    public final long size;

    public final boolean isDirectory;

    public final int fileCount;

    public FileItem(long id,
                    String path,
                    String relativePath,
                    String displayName,
                    long lastModifiedInSeconds,
                    String mimeType,
                    Uri contentUri,
                    long durationInMills,
                    long size,
                    boolean isDirectory,
                    int fileCount) {
        // Only relativePath is checked here, so an item with a null path, displayName, mimeType or
        // contentUri can be built but later throws when copied.
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        this.id = id;
        this.path = path;
        this.relativePath = relativePath;
        this.displayName = displayName;
        this.lastModifiedInSeconds = lastModifiedInSeconds;
        this.mimeType = mimeType;
        this.contentUri = contentUri;
        this.durationInMills = durationInMills;
        this.size = size;
        this.isDirectory = isDirectory;
        this.fileCount = fileCount;
    }

    /**
     * Builds a new item from all eleven values of item unchanged, so the result equals the source.
     * Each reference field is checked first, so a source with a null path, displayName, mimeType
     * or contentUri throws instead of being copied.
     */
    public static FileItem copy(FileItem item) {
        long id = item.id;
        long lastModifiedInSeconds = item.lastModifiedInSeconds;
        long durationInMills = item.durationInMills;
        long size = item.size;
        boolean isDirectory = item.isDirectory;
        int fileCount = item.fileCount;
        String path = item.path;
        Intrinsics.checkNotNullParameter(path, "path");
        String relativePath = item.relativePath;
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        String displayName = item.displayName;
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        String mimeType = item.mimeType;
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Uri contentUri = item.contentUri;
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        return new FileItem(id, path, relativePath, displayName, lastModifiedInSeconds, mimeType, contentUri,
                durationInMills, size, isDirectory, fileCount);
    }

    /**
     * Compares the stored MIME type against the APK package type; a null mimeType throws at the
     * check rather than returning false.
     */
    public final boolean isApk() {
        int ignored = ResourceIds.defaultValue;
        String str = this.mimeType;
        Intrinsics.checkNotNullParameter(str, "mimeType");
        return MimeTypeFilter.matches(str, "application/vnd.android.package-archive");
    }

    /**
     * The wildcard subtype means any image type, such as "image/png", matches.
     */
    public final boolean isImage() {
        int ignored = ResourceIds.defaultValue;
        String str = this.mimeType;
        Intrinsics.checkNotNullParameter(str, "mimeType");
        return MimeTypeFilter.matches(str, "image/*");
    }

    /**
     * Same wildcard rule as isImage, so "video/mp4" matches but "audio/mp4" does not.
     */
    public final boolean isVideo() {
        int ignored = ResourceIds.defaultValue;
        String str = this.mimeType;
        Intrinsics.checkNotNullParameter(str, "mimeType");
        return MimeTypeFilter.matches(str, "video/*");
    }

    @Override
    public final int hashCode() {
        // Starts from the id and folds in the same eleven fields that equals compares, with a
        // multiplier of 31 between steps; a null contentUri throws at its hashCode call.
        int hashCode = Long.hashCode(this.id) * 31;
        int c = a_2.e(this.path, hashCode, 31);
        int c2 = a_2.e(this.relativePath, c, 31);
        int cH = a_2.e(this.displayName, c2, 31);
        return Integer.hashCode(this.fileCount) + a_2.f(this.isDirectory, (Long.hashCode(this.size) + ((Long.hashCode(this.durationInMills) + ((this.contentUri.hashCode() + a_2.e(this.mimeType, (Long.hashCode(this.lastModifiedInSeconds) + cH) * 31, 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, inside "FileItem(" and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("FileItem(id=").append(this.id).append(", path=").append(this.path).append(", relativePath=")
                .append(this.relativePath).append(", displayName=").append(this.displayName)
                .append(", lastModifiedInSeconds=").append(this.lastModifiedInSeconds)
                .append(", mimeType=").append(this.mimeType)
                .append(", contentUri=").append(this.contentUri)
                .append(", durationInMills=").append(this.durationInMills).append(", size=")
                .append(this.size)
                .append(", isDirectory=").append(this.isDirectory).append(", fileCount=");
        return androidx.activity.a_2.p(sb, this.fileCount, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A Parcel carries no field names, so the reading side must take the values back in
        // exactly this order and type: long, three strings, long, string, string, two longs, byte,
        // int.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.path);
        parcel.writeString(this.relativePath);
        parcel.writeString(this.displayName);
        parcel.writeLong(this.lastModifiedInSeconds);
        parcel.writeString(this.mimeType);
        // The Uri is stored as its string form, so the reader must parse it back into a Uri.
        parcel.writeString(this.contentUri.toString());
        parcel.writeLong(this.durationInMills);
        parcel.writeLong(this.size);
        // The boolean travels as a single byte, 1 for a directory and 0 otherwise.
        parcel.writeByte(this.isDirectory ? (byte) 1 : 0);
        parcel.writeInt(this.fileCount);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument is unequal rather than throwing.
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem fileItem = (FileItem) obj;
        // Primitive fields compare with !=, while reference fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.id != fileItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, fileItem.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativePath, fileItem.relativePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, fileItem.displayName)) {
            return false;
        }
        if (this.lastModifiedInSeconds != fileItem.lastModifiedInSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, fileItem.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentUri, fileItem.contentUri)) {
            return false;
        }
        if (this.durationInMills != fileItem.durationInMills) {
            return false;
        }
        if (this.size != fileItem.size) {
            return false;
        }
        if (this.isDirectory != fileItem.isDirectory) {
            return false;
        }
        return this.fileCount == fileItem.fileCount;
    }

    /** copy, under the name the picker helpers call. */
    public static FileItem copyOf(FileItem item) {
        // Delegates, so both names apply the same null checks and produce the same copy.
        return copy(item);
    }
}
