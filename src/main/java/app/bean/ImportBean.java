/*
 * Immutable record of one import entry: a display name, count and size text, a resource int and a
 * type code, with equality and hashing over every field. name and count are checked for null at
 * construction, but size is not.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ImportBean {
   public final String name;
   public final String count;
   public final String size;
   public final int res;
   public final int type;

   /**
    * Argument order differs from field order: the two ints come first, then the three strings.
    * Passing null for name or count fails at once through the Kotlin null checks, while a null
    * size is stored as given.
    */
   public ImportBean(int res, int type, String name, String count, String size) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(count, "count");
      this.name = name;
      this.count = count;
      this.size = size;
      this.res = res;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImportBean)) {
         return false;
      } else {
         ImportBean that = (ImportBean)other;
         // Comparison runs name, count, size, res, type, stopping at the first difference; size
         // goes through the null-safe check, so two null sizes are equal.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.count, that.count)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
         } else if (this.res != that.res) {
            return false;
         } else {
            return this.type == that.type;
         }
      }
   }

   public int hashCode() {
      // name.hashCode() is called with no null guard, which holds only because the constructor
      // rejects a null name.
      return (Integer.hashCode(this.type) + androidx.activity.a_2.b(this.res, androidx.recyclerview.widget.a_2.e(this.size, androidx.recyclerview.widget.a_2.e(this.count, this.name.hashCode() * 31, 31), 31), 31));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ImportBean(name=");
      builder.append(this.name);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", res=");
      builder.append(this.res);
      builder.append(", type=");
      return androidx.activity.a_2.p(builder, this.type, ')');
   }
}
