/*
 * Rebuilds a FileItem from a Parcel by reading its values one by one and passing them to its
 * eleven-argument constructor; newArray supplies typed arrays to the Parcelable machinery. A
 * Parcel holds no field names, so the reads must follow exactly the order in which the values were
 * written.
 */
package app.fileview;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralterix.android.filemanager.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      long firstLong = parcel.readLong();
      String readText = parcel.readString();
      // Each string read can come back null; every one is replaced with an empty string, so
      // FileItem receives no null text.
      String uriText = "";
      String firstText;
      if (readText == null) {
         firstText = "";
      } else {
         firstText = readText;
      }

      String secondText = parcel.readString();
      if (secondText == null) {
         secondText = "";
      }

      readText = parcel.readString();
      if (readText == null) {
         readText = "";
      }

      long secondLong = parcel.readLong();
      String fourthText = parcel.readString();
      if (fourthText == null) {
         fourthText = "";
      }

      String rawUri = parcel.readString();
      if (rawUri != null) {
         uriText = rawUri;
      }

      // A missing URI string has already become "", so Uri.parse gets the empty string rather than
      // null.
      Uri uri = Uri.parse(uriText);
      Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
      long thirdLong = parcel.readLong();
      long fourthLong = parcel.readLong();
      boolean flag;
      // Any nonzero byte reads as true, the usual way a boolean is stored in a Parcel.
      if (parcel.readByte() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      // The trailing int is read inline as the last argument, so it is consumed after the flag
      // byte, keeping the read order intact.
      return new FileItem(firstLong, firstText, secondText, readText, secondLong, fourthText, uri, thirdLong, fourthLong, flag, parcel.readInt());
   }

   public Object[] newArray(int size) {
      return new FileItem[size];
   }
}
