/*
 * Immutable summary of one media folder: an int bucket id, a folder name, a total size, a file
 * count and an associated FileItem. Equality covers all five fields, so two summaries with the
 * same bucket id still differ when their size, count or FileItem differ.
 */
package app.fileview;

import com.ralterix.android.filemanager.model.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDirectory {
   public final int bucketId;
   public final String dirName;
   public final long size;
   public final int fileCount;
   public final FileItem fileItem;

   /**
    * No argument is checked, so dirName and fileItem are stored exactly as passed.
    */
   public MediaDirectory(int bucketId, String dirName, long size, int fileCount, FileItem fileItem) {
      this.bucketId = bucketId;
      this.dirName = dirName;
      this.size = size;
      this.fileCount = fileCount;
      this.fileItem = fileItem;
   }

   /**
    * The int bucketId is checked first, then name, size and count, and only then are the FileItem
    * objects compared through their own equals.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaDirectory)) {
         return false;
      } else {
         MediaDirectory that = (MediaDirectory)other;
         if (this.bucketId != that.bucketId) {
            return false;
         } else if (!Intrinsics.areEqual(this.dirName, that.dirName)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (this.fileCount != that.fileCount) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fileItem, that.fileItem);
         }
      }
   }

   public int hashCode() {
      // Folds bucketId, dirName, size and fileCount in declaration order and adds the FileItem's
      // own hash last, so the result follows whatever FileItem treats as equal.
      return (
         androidx.activity.a_2.b(this.fileCount, (Long.hashCode(this.size) + androidx.recyclerview.widget.a_2.e(this.dirName, Integer.hashCode(this.bucketId) * 31, 31)) * 31, 31)
            + this.fileItem.hashCode()
      );
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("MediaDirectory(bucketId=");
      builder.append(this.bucketId);
      builder.append(", dirName=");
      builder.append(this.dirName);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", fileCount=");
      builder.append(this.fileCount);
      builder.append(", fileItem=");
      builder.append(this.fileItem);
      builder.append(')');
      return builder.toString();
   }
}
