/*
 * Header list entry carrying one index letter as its title, with equality and hash taken from that
 * title alone.
 */
package contact.group;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements ListItem {
    public final String title;

    public GroupItem(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem otherItem = (GroupItem) other;
        return Intrinsics.areEqual(this.title, otherItem.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.a_2.s(new StringBuilder("GroupItem(title="), this.title, ')');
    }
}
