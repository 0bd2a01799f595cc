/*
 * Immutable value holder for a name and two int codes, with value equality over all three fields,
 * so two instances built from the same values compare and hash alike.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadBean {
   public final String name;
   public final int total;
   public final int type;

   public DownloadBean(String name, int total, int type) {
      this.name = name;
      this.total = total;
      this.type = type;
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false; name may be
    * null, and two null names count as equal through the null-safe Kotlin comparison.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadBean)) {
         return false;
      } else {
         DownloadBean that = (DownloadBean)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.total != that.total) {
            return false;
         } else {
            return this.type == that.type;
         }
      }
   }

   public int hashCode() {
      // A null name adds 0 here instead of throwing, which matches the null-tolerant comparison in
      // equals.
      return (Integer.hashCode(this.type) + androidx.activity.a_2.b(this.total, (this.name == null ? 0 : this.name.hashCode()) * 31, 31));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DownloadBean(name=");
      builder.append(this.name);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(", type=");
      return androidx.activity.a_2.p(builder, this.type, ')');
   }
}
