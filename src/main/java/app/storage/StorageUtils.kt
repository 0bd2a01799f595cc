package app.storage

import java.io.File

object StorageUtils {
    /**
     * Deletes a file, or a folder with everything in it. Returns false if anything stayed.
     */
    @JvmStatic
    fun deleteFile(file: File): Boolean {
        if (!file.exists()) return true
        return file.deleteRecursively()
    }
}
