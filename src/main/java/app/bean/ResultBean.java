/*
 * Immutable result summary of a nullable name, a total, a count and a type code, with value
 * equality over all four fields. The constructor stores the values as given, with no range checks
 * between count and total.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBean {
   public final String name;
   public final int total;
   public final int count;
   public final int type;

   public ResultBean(String name, int total, int count, int type) {
      this.name = name;
      this.total = total;
      this.count = count;
      this.type = type;
   }

   /**
    * Fields are compared as name (null-safe), total, count, type; any difference ends the check
    * with false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResultBean)) {
         return false;
      } else {
         ResultBean that = (ResultBean)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.total != that.total) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else {
            return this.type == that.type;
         }
      }
   }

   public int hashCode() {
      // Folds name, total, count and type in that order, with a null name contributing 0 so a
      // nameless result can still be hashed.
      return (Integer.hashCode(this.type) + androidx.activity.a_2.b(this.count, androidx.activity.a_2.b(this.total, (this.name == null ? 0 : this.name.hashCode()) * 31, 31), 31));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ResultBean(name=");
      builder.append(this.name);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", type=");
      return androidx.activity.a_2.p(builder, this.type, ')');
   }
}
