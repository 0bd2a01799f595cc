/*
 * A list entry that carries nothing but a group title; equals, hashCode and toString all derive
 * from that title, so GroupItem("A") equals any other GroupItem("A").
 */
package app.filemanage;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements FileListItem {
    public final String title;

    public GroupItem(String str) {
        // A null title fails here with an exception, which lets hashCode call title.hashCode with
        // no null check.
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) obj;
        if (!Intrinsics.areEqual(this.title, groupItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupItem(title=" + this.title + ")";
    }
}
