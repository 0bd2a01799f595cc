/*
 * Wraps a FileItem as a FileListItem whose equality, hash code and text form all come from the
 * wrapped item.
 */
package app.filemanage;

import com.ralterix.android.filemanager.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem implements FileListItem {
    public final FileItem item;

    public ContentItem(FileItem fileItem) {
        // A null item is rejected here by throwing, so equals and hashCode can read item without a
        // null check.
        Intrinsics.checkNotNullParameter(fileItem, "item");
        this.item = fileItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem contentItem = (ContentItem) obj;
        if (Intrinsics.areEqual(this.item, contentItem.item)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "ContentItem(item=" + this.item + ")";
    }
}
