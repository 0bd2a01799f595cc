/*
 * Builds the app's download folder paths, hashes files, and turns installed APKs, contacts and
 * file-manager items into FileTransfer records. Each record is tagged with a fresh eight-character
 * key from randomAlphanumeric. APK icons go through drawableToBase64 so they can travel as text,
 * and bitmaps can also be written to disk as JPEG. Most failures end in an empty string or null
 * instead of an exception.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Base64
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import app.apk.ApkInfo
import app.fileview.FileTransfer
import com.csszy.swapout.R
import com.ralterix.android.filemanager.model.FileItem
import contact.group.Contact
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

object FileUtils {
    const val TAG = "FileUtils"

    /**
     * Evaluated once, when the object is first touched, so Util.instance must already exist; the
     * result has the form <external storage>/Download/<app_name>.
     */
    @JvmField
    val rootDir = Environment.getExternalStorageDirectory().absolutePath +
            File.separator + Environment.DIRECTORY_DOWNLOADS + "/" + Util.instance.resources.getString(R.string.app_name)

    /** The folder received files are saved under; the same as rootDir. */
    @JvmField
    val BASE_PATH = rootDir

    /**
     * The category folders are only path strings here; nothing in this object creates them on
     * disk.
     */
    val appDir = "$rootDir/app"
    val videoDir = "$rootDir/video"
    val imageDir = "$rootDir/image"
    val musicDir = "$rootDir/music"
    val contactDir = "$rootDir/contact"
    val folderDir = "$rootDir/folder"
    val otherDir = "$rootDir/other"

    /**
     * Streams the file in 1 MiB chunks and returns the lowercase hex MD5, 32 characters long; a
     * missing or unreadable file yields an empty string.
     */
    fun fileMd5(filePath: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        try {
            val file = File(filePath)
            val buffer = ByteArray(1024 * 1024)
            var bytesRead: Int
            FileInputStream(file).use { inputStream ->
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    md5.update(buffer, 0, bytesRead)
                }
            }

            val digest = md5.digest()
            val hexString = StringBuilder()
            for (b in digest) {
                // Masking maps the signed byte into 0..255, and one-digit results get a leading
                // zero: byte 10 gives "a", written as "0a", while byte -1 gives "ff".
                val hex = Integer.toHexString(0xFF and b.toInt())
                if (hex.length == 1) {
                    hexString.append("0").append(hex)
                } else {
                    hexString.append(hex)
                }
            }

            return hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun buildApkItem(data: ApkInfo, context: Context): FileTransfer? {
        val file = File(data.path)

        // 获取APK图标
        val iconBase64 = try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(data.packageName, 0)
            val drawable = applicationInfo.loadIcon(packageManager)
            drawableToBase64(drawable)
        } catch (e: Exception) {
            ""
        }
        val uriStr = randomAlphanumeric()
        // Returns null when the APK file is gone, even though the icon and key were already
        // produced.
        return if (file.exists()) {
            FileTransfer(
                data.name + ".apk",
                data.size,
                0,
                "",
                data.path,
                iconBase64,
                true,
                0L,
                "application/vnd.android.package-archive",
                "",
                uriStr
            )
        } else {
            null
        }
    }

    @JvmStatic
    fun toFolderItem(data: Contact): FileTransfer {
        // Always returns a record; a contact has no file, so the contact's number goes in the slot
        // where APK items carry their icon.
        val uriStr = randomAlphanumeric()
        return FileTransfer(
            data.name,
            0,
            4,
            "",
            "",
            data.number,
            true,
            0L,
            "",
            "",
            uriStr
        )
    }

    @JvmStatic
    fun toFileItem(data: FileItem, item: Int): FileTransfer? {
        val file = File(data.path)
        val uriStr = randomAlphanumeric()
        // Returns null if the file no longer exists or if building the record throws.
        return if (file.exists()) {
            try {
                FileTransfer(
                    data.displayName,
                    data.size,
                    item,
                    "",
                    data.path,
                    "",
                    true,
                    data.durationInMills,
                    data.mimeType,
                    data.contentUri.toString(),
                    uriStr
                )
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun drawableToBase64(drawable: Drawable): String {
        // 将Drawable转换为Bitmap
        val bitmap = drawable.toBitmap()

        // 将Bitmap转换为字节数组
        val outputStream = ByteArrayOutputStream()
        // JPEG has no alpha channel, so transparent icon pixels are not kept transparent;
        // Base64.DEFAULT also inserts line breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()

        // 将字节数组转换为Base64字符串
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun randomAlphanumeric(): String {
        // 36 symbols over 8 positions give 36^8, about 2.8 trillion keys; nothing checks for
        // uniqueness, so a collision is unlikely but possible.
        val charPool: List<Char> = ('A'..'Z') + ('0'..'9')
        return (1..8)
            .map { charPool.random() }
            .joinToString("")
    }

    fun saveBitmapAsJpg(bitmap: Bitmap, file: File) {
        // Overwrites the file if it already exists; only IOException is caught and logged, so
        // other exceptions reach the caller.
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) // 100 表示最高质量
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            Log.e("dadada", "saveBitmapAsJpg: "+e )

            e.printStackTrace()
        }


    }

    /** This phone's name as other phones see it (the model name). */
    @JvmStatic
    fun getDeviceName(): String = android.os.Build.MODEL
}
