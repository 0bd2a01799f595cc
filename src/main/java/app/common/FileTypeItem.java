/*
 * Value holder for one file category: an id, a title, three nullable item lists, and a precomputed
 * total count and byte size. Equality compares all seven fields, and hashCode folds in the same
 * fields, so equal items hash alike.
 */
package app.common;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileTypeItem {
    public final int id;
    public final String title;
    /**
     * The three lists are non-final and can be reassigned after construction. Because equals and
     * hashCode read them, reassigning one while the item sits in a hash-based collection leaves
     * the item filed under a stale hash.
     */
    public List apkList;
    public List fileList;
    public List contactList;
    public final int total;
    public final long size;

    public FileTypeItem(int id, String title, List apkList, List fileList, List contactList, int total, long size) {
        // Only the title is checked here; any of the lists may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.apkList = apkList;
        this.fileList = fileList;
        this.contactList = contactList;
        this.total = total;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileTypeItem)) {
            return false;
        }
        FileTypeItem fileTypeItem = (FileTypeItem) obj;
        if (this.id != fileTypeItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, fileTypeItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkList, fileTypeItem.apkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileList, fileTypeItem.fileList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactList, fileTypeItem.contactList)) {
            return false;
        }
        if (this.total != fileTypeItem.total) {
            return false;
        }
        return this.size == fileTypeItem.size;
    }

    @Override
    public final int hashCode() {
        int hashCode = androidx.recyclerview.widget.a_2.e(this.title, Integer.hashCode(this.id) * 31, 31);
        List apks = this.apkList;
        // A null list contributes 0, and areEqual treats two nulls as equal, so items whose lists
        // are both null still compare and hash alike.
        int withApks = (hashCode + (apks == null ? 0 : apks.hashCode())) * 31;
        List files = this.fileList;
        int withFiles = (withApks + (files == null ? 0 : files.hashCode())) * 31;
        List contacts = this.contactList;
        return Long.hashCode(this.size) + androidx.activity.a_2.b(this.total, (withFiles + (contacts != null ? contacts.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FileTypeItem(id=" + this.id + ", title=" + this.title + ", apkList=" + this.apkList + ", fileList="
                + this.fileList + ", contactList=" + this.contactList + ", total=" + this.total + ", size=" + this.size
                + ")";
    }
}
