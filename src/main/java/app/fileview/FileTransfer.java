/*
 * Serializable record of one file in a transfer: name, size, type code, checksum, path, content
 * text, a state flag, duration, MIME type, content URI text and an id. md5, path and transferState
 * can be reassigned after construction; the other fields are fixed. The short constructor builds
 * an entry carrying only a type, a content string and the flag, with every other string empty and
 * every number zero. Equality and hashing cover all eleven fields, mutable ones included, so
 * reassigning md5, path or transferState changes both.
 */
package app.fileview;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FileTransfer implements Serializable {
   public final String name;
   public final long size;
   public final int type;
   public String md5;
   public String path;
   public final String content;
   public boolean transferState;
   public final long durationInMills;
   public final String mimeType;
   public final String contentUri;
   public final String id;

   /**
    * Six of the seven strings are checked for null up front; md5 is the only string that may be
    * null, and size and durationInMills take no range check.
    */
   public FileTransfer(String name, long size, int type, String md5, String path, String content, boolean transferState, long durationInMills, String mimeType, String contentUri, String id) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      Intrinsics.checkNotNullParameter(contentUri, "contentUri");
      Intrinsics.checkNotNullParameter(id, "id");
      this.name = name;
      this.size = size;
      this.type = type;
      this.md5 = md5;
      this.path = path;
      this.content = content;
      this.transferState = transferState;
      this.durationInMills = durationInMills;
      this.mimeType = mimeType;
      this.contentUri = contentUri;
      this.id = id;
   }

   public FileTransfer(int type, String content, boolean transferState) {
      // Only content can trip a null check here, since every other string is supplied as "",
      // including md5.
      this("", 0L, type, "", "", content, transferState, 0L, "", "", "");
   }

   /**
    * Fields are compared in declaration order and the first difference returns false, so two
    * entries with the same name and path still differ when md5 or transferState differ.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileTransfer)) {
         return false;
      } else {
         FileTransfer that = (FileTransfer)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.md5, that.md5)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (this.transferState != that.transferState) {
            return false;
         } else if (this.durationInMills != that.durationInMills) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentUri, that.contentUri)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.id, that.id);
         }
      }
   }

   public int hashCode() {
      // Combines the fields in declaration order, with size and durationInMills hashed through
      // Long.hashCode; because the mutable fields take part, an instance must not be changed while
      // it is a key in a hashed collection.
      return (
         androidx.recyclerview.widget.a_2.e(
                  this.contentUri,
                  androidx.recyclerview.widget.a_2.e(
                     this.mimeType,
                     (androidx.recyclerview.widget.a_2.f(
                                 this.transferState,
                                 androidx.recyclerview.widget.a_2.e(this.content, androidx.recyclerview.widget.a_2.e(this.path, androidx.recyclerview.widget.a_2.e(this.md5, androidx.activity.a_2.b(this.type, (Long.hashCode(this.size) + this.name.hashCode() * 31) * 31, 31), 31), 31), 31),
                                 31
                              )
                           + Long.hashCode(this.durationInMills))
                        * 31,
                     31
                  ),
                  31
               )
               + this.id.hashCode()
      );
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FileTransfer(name=");
      builder.append(this.name);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", md5=");
      builder.append(this.md5);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", transferState=");
      builder.append(this.transferState);
      builder.append(", durationInMills=");
      builder.append(this.durationInMills);
      builder.append(", mimeType=");
      builder.append(this.mimeType);
      builder.append(", contentUri=");
      builder.append(this.contentUri);
      builder.append(", id=");
      return androidx.activity.a_2.s(builder, this.id, ')');
   }

   /** The type code, as the category counters name it. */
   public final int getCategory() {
      return this.type;
   }
}
