/*
 * List entry wrapping one Contact; equality and hash follow the wrapped contact, so two items
 * holding equal contacts compare equal.
 */
package contact.group;

import kotlin.jvm.internal.Intrinsics;

// 内容项
public final class ContentItem implements ListItem {
    public final Contact content;

    public ContentItem(Contact content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentItem)) {
            return false;
        }
        ContentItem otherItem = (ContentItem) other;
        return Intrinsics.areEqual(this.content, otherItem.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentItem(content=" + this.content + ')';
    }
}
