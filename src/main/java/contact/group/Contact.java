/*
 * Immutable contact record of a row id, a display name and a phone number, with value-based
 * equality over all three. Name and number must be non-null; the constructor rejects null for
 * either.
 */
package contact.group;

import kotlin.jvm.internal.Intrinsics;

// 联系人数据模型
public final class Contact {
    /**
     * Row position taken from the query cursor in ContactLoader, not a contacts-provider id.
     */
    public final int id;
    public final String name;
    public final String number;

    public Contact(int id, String name, String number) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(number, "number");
        this.id = id;
        this.name = name;
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact otherContact = (Contact) other;
        int thisId = this.id;
        int otherId = otherContact.id;
        if (thisId != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherContact.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, otherContact.number);
    }

    @Override
    public final int hashCode() {
        // Combines id, name and number with the multiply-by-31 fold, so contacts equal under
        // equals hash alike.
        int result = Integer.hashCode(this.id);
        int result2 = (result * 31) + this.name.hashCode();
        return (result2 * 31) + this.number.hashCode();
    }

    @Override
    public final String toString() {
        return "Contact(id=" + this.id + ", name=" + this.name + ", number=" + this.number + ')';
    }
}
