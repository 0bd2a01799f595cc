/*
 * Click handler that opens the import type's folder in an app able to browse directories, creating
 * the folder first and sharing it through the FileProvider with read access.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.bean.ImportBean
import com.bumptech.glide.f
import detail.ImportDetailListener
import app.common.FileUtils
import java.io.File

class OpenFolderClickHandler(val data: ImportBean, val listener: ImportDetailListener) : (View) -> Unit {
    override fun invoke(it: View) {
        val activity: ImportDetailActivity = listener.activity
        // Types 1, 2, 3, 4 and 8 have their own folders; any other type, such as 0, falls back to
        // appDir.
        val path: String = when (data.type) {
            1 -> FileUtils.imageDir
            2 -> FileUtils.videoDir
            3 -> FileUtils.musicDir
            4 -> FileUtils.contactDir
            8 -> FileUtils.folderDir
            else -> FileUtils.appDir
        }

        File(path).apply {
            mkdirs()
        }
        val uriForFile: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uriForFile
            type = "*/*"
            // setDataAndType sets both fields at once, replacing the values just assigned above.
            setDataAndType(uriForFile, "vnd.android.document/directory")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            f.z(activity, "文件夹不存在", 0, 1500L, null)
        }
    }
}
