package app.util

import app.common.FileUtils
import app.fileview.FileTransfer
import java.io.File

/**
 * Where a received file is written: one folder per type under the app's download folder (the same
 * folders the finish screen opens), named as the sender named it. The folder is made if missing.
 */
fun targetFileFor(e: FileTransfer): File {
    val dir = when (e.type) {
        1 -> FileUtils.imageDir
        2 -> FileUtils.videoDir
        3 -> FileUtils.musicDir
        4 -> FileUtils.contactDir
        8 -> FileUtils.folderDir
        else -> FileUtils.appDir
    }
    val folder = File(dir)
    folder.mkdirs()
    return File(folder, File(e.name).name)
}
