/*
 * Immutable key/value pair tagged with an int type, compared and hashed by all three fields; value
 * must be non-null, key may be null.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class QRcodeBean {
   public final String key;
   public final String value;
   public final int type;

   /**
    * Only value is checked: a null value fails here, while a null key is accepted and later
    * handled by the null-safe equals and hashCode.
    */
   public QRcodeBean(String key, String value, int type) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.key = key;
      this.value = value;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QRcodeBean)) {
         return false;
      } else {
         QRcodeBean that = (QRcodeBean)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return this.type == that.type;
         }
      }
   }

   public int hashCode() {
      // The key contributes 0 when it is null, so keyless pairs with the same value and type get
      // the same hash.
      return (Integer.hashCode(this.type) + androidx.recyclerview.widget.a_2.e(this.value, (this.key == null ? 0 : this.key.hashCode()) * 31, 31));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("QRcodeBean(key=");
      builder.append(this.key);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", type=");
      return androidx.activity.a_2.p(builder, this.type, ')');
   }
}
