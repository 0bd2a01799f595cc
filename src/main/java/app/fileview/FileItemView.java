/*
 * Node of a foldable file list: each node carries an id, a label, a count, an optional FileItem, a
 * parent flag and a list of child nodes, forming a tree. foldedState is the only reassignable
 * field, so a row can be folded or unfolded in place. Equality and hashing include foldedState and
 * the whole child list, so toggling a node or editing its children changes its hash. Two extra
 * constructors fill in defaults: one chooses null data or an empty list by mask bits, the other
 * always starts with an empty child list.
 */
package app.fileview;

import com.ralterix.android.filemanager.model.FileItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemView {
   public final String id;
   public final String name;
   public final int count;
   public final FileItem data;
   public boolean foldedState;
   public final boolean isParent;
   public final List<FileItemView> child;

   /**
    * id, name and child must be non-null; data may be null, and nothing ties isParent to whether
    * child is empty.
    */
   public FileItemView(String id, String name, int count, FileItem data, boolean foldedState, boolean isParent, List<FileItemView> child) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(child, "child");
      this.id = id;
      this.name = name;
      this.count = count;
      this.data = data;
      this.foldedState = foldedState;
      this.isParent = isParent;
      this.child = child;
   }

   /**
    * Equality is deep: data and child are compared through their own equals, so two nodes match
    * only when their descendants match as well.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileItemView)) {
         return false;
      } else {
         FileItemView that = (FileItemView)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else if (this.foldedState != that.foldedState) {
            return false;
         } else if (this.isParent != that.isParent) {
            return false;
         } else {
            return Intrinsics.areEqual(this.child, that.child);
         }
      }
   }

   public int hashCode() {
      // Hashing also walks into child, so its cost grows with the subtree; a node whose
      // foldedState or children change while it sits in a hashed set or map key can no longer be
      // found there.
      int nameHash = androidx.recyclerview.widget.a_2.e(this.name, this.id.hashCode() * 31, 31);
      int countHash = androidx.activity.a_2.b(this.count, nameHash, 31);
      FileItem item = this.data;
      int dataHash;
      // data is the one nullable field hashed here and contributes 0 when absent.
      if (item == null) {
         dataHash = 0;
      } else {
         dataHash = item.hashCode();
      }

      return this.child.hashCode() + androidx.recyclerview.widget.a_2.f(this.isParent, androidx.recyclerview.widget.a_2.f(this.foldedState, (countHash + dataHash) * 31, 31), 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FileItemView(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", foldedState=");
      builder.append(this.foldedState);
      builder.append(", isParent=");
      builder.append(this.isParent);
      builder.append(", child=");
      builder.append(this.child);
      builder.append(')');
      return builder.toString();
   }

   // Bit 8 of the mask defaults data to null, bit 64 defaults child to an empty list; foldedState starts false.
   public FileItemView(String id, String name, int count, FileItem data, boolean isParent, List child, int defaultsMask) {
      // Example: mask 72 (8 + 64) yields null data and a new empty child list whatever was passed;
      // mask 0 keeps both arguments.
      this(id, name, count, (defaultsMask & 8) != 0 ? null : data, false, isParent, (defaultsMask & 64) != 0 ? new ArrayList() : child);
   }

   /** A child row: no children of its own, unfolded; the marker and mask stand for the defaults. */
   public FileItemView(String id, String name, int count, FileItem data, boolean isParent, Object marker, int mask) {
      // Unlike the mask-driven constructor above, neither marker nor mask is read: data passes
      // through unchanged and child is always a new empty list.
      this(id, name, count, data, false, isParent, new ArrayList());
   }
}
