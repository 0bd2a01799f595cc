/*
 * Holds one file's listing data as a Parcelable record, and startFileMd5 fills md5 by streaming
 * the file at filePath through an MD5 digest and writing the result as a 32-character hex string.
 */
package com.zalvenor.kreplacement.entity

import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import kotlinx.parcelize.Parcelize
import r2.FileSizeFormatter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Parcelize
data class FileBean(
     var videoId: Int = 0, // 视频ID
     var isSelect: Boolean = false, // 是否选中
     var fileName: String = "",
     var filePath: String = "",
     var fileType: FileType = FileType.other,
     var fileSize: Long = 0, // 文件总大小
     var childCount: Int = 0,
     var apkName: String = "",
     var apkPackageName: String = "",
     var appIcoPath: String = "",
     var fileCreationDate: Long = 0, // 文件创建日期
     var mp3Duration: String? = "",
     var mp3AlbumName: String? = "",
     var md5: String? = "",
     var longitude: Double = 0.0,
     var latitude: Double = 0.0,
     var fileTime: String? = "",
) : Parcelable {

    fun startFileMd5() {
        // An empty path only logs and leaves md5 untouched.
        if (!TextUtils.isEmpty(filePath)) {
            // A path of only whitespace gives no File, so md5 ends up as an empty string.
            val file = filePath.run { if (any { !it.isWhitespace() }) File(this) else null }
            var digest: ByteArray? = null
            if (file != null) {
                var stream: DigestInputStream? = null
                try {
                    stream = DigestInputStream(FileInputStream(file), MessageDigest.getInstance("MD5"))
                    // Reads in 256 KiB chunks, and the digest updates as bytes pass through; read
                    // returns -1 at the end, which stops the loop.
                    val buffer = ByteArray(262144)
                    // reading the whole file feeds the digest
                    while (stream.read(buffer) > 0) {
                    }
                    // If the algorithm is missing or a read fails, digest stays null and md5
                    // becomes an empty string.
                    digest = stream.messageDigest.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        stream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            var strHashMd5 = ""
            if (digest != null && digest.isNotEmpty()) {
                val hexDigits = FileSizeFormatter.HEX_DIGITS
                // Each byte yields two hex characters, so a 16-byte MD5 gives 32.
                val chars = CharArray(digest.size shl 1)
                var index = 0
                for (b in digest) {
                    // The mask undoes sign extension: byte 0xA3 becomes -93, shr 4 gives -6, and
                    // masking gives 10; the low nibble gives 3, so the indices are 10 then 3.
                    chars[index++] = hexDigits[(b.toInt() shr 4) and 0xf]
                    chars[index++] = hexDigits[b.toInt() and 0xf]
                }
                strHashMd5 = String(chars)
            }
            md5 = strHashMd5
        } else Log.d((FileBean::class.simpleName!!), "MD5获取异常: ")
    }

}
