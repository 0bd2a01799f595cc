package repository

import app.fileview.MediaDirectory
import app.repository.ContentType

/** The device's media folders (MediaStore buckets) of one kind. */
interface ContactRepository {
    fun getDirectories(type: ContentType): List<MediaDirectory>

    fun queryDirectories(type: ContentType): List<MediaDirectory> = getDirectories(type)
}
