package repository

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.fileview.MediaDirectory
import app.repository.ContentType
import com.ralterix.android.filemanager.model.FileItem
import org.koin.core.context.GlobalContext

/**
 * The device's media from MediaStore's files table: folders (buckets) per kind and the files in
 * a folder. The app's Context comes from the container.
 */
class ContactRepositoryImpl : ContactRepository {

    val database: ContentResolver
        get() = GlobalContext.get().get<Context>(Context::class, null, null).contentResolver

    /** The folders holding files of the kind, newest first, with their file count and size. */
    override fun getDirectories(type: ContentType): List<MediaDirectory> {
        val byBucket = LinkedHashMap<String, MutableList<FileItem>>()
        val bucketIds = HashMap<String, Int>()
        query(database, kindSelection(type), null, "date_modified DESC") { cursor, item ->
            val name = cursor.string("bucket_display_name") ?: item.relativePath.trimEnd('/').substringAfterLast('/')
            byBucket.getOrPut(name) { ArrayList() }.add(item)
            bucketIds.getOrPut(name) { cursor.long("bucket_id")?.toInt() ?: name.hashCode() }
        }
        return byBucket.map { (name, files) ->
            MediaDirectory(bucketIds[name] ?: 0, name, files.sumOf { it.size }, files.size, files[0])
        }
    }

    /** The videos in the folder named [bucket], ordered by [order]. */
    fun search(order: ContactKind, bucket: String): List<FileItem> {
        // The callers double single quotes for the SQL literal; a parameter takes the plain name.
        val name = bucket.replace("''", "'")
        return ArrayList<FileItem>().also { list ->
            query(database, "$VIDEO AND bucket_display_name=?", arrayOf(name), order.column) { _, item -> list.add(item) }
        }
    }

    companion object {
        private const val IMAGE = "media_type=1"
        private const val AUDIO = "media_type=2"
        private const val VIDEO = "media_type=3"
        private const val DOCUMENT =
            "media_type=0 AND (mime_type like 'text/%' OR mime_type='application/pdf' OR mime_type like 'application/msword%' OR mime_type like 'application/vnd.%')"

        /** Audio files, followed by the folder clause. */
        @JvmField val primarySelection = "$AUDIO AND "

        /** Documents, followed by the folder clause. */
        @JvmField val secondarySelection = "$DOCUMENT AND "

        /** Images, followed by the folder clause. */
        @JvmField val tertiarySelection = "$IMAGE AND "

        /** Videos, followed by the folder clause. */
        @JvmField val defaultSelection = "$VIDEO AND "

        private val FILES: Uri = MediaStore.Files.getContentUri("external")

        private fun kindSelection(type: ContentType): String = when (type) {
            ContentType.IMAGE -> IMAGE
            ContentType.VIDEO -> VIDEO
            ContentType.AUDIO -> AUDIO
            ContentType.DOCUMENT -> DOCUMENT
        }

        /** The files matching the clause [where] writes, ordered by the first of [order]. */
        @JvmStatic
        fun query(resolver: ContentResolver, order: Array<ContactKind>, where: (Any) -> Any): List<FileItem> {
            val selection = StringBuilder()
            where(selection)
            return ArrayList<FileItem>().also { list ->
                query(resolver, selection.toString(), null, order.firstOrNull()?.column) { _, item -> list.add(item) }
            }
        }

        private fun query(resolver: ContentResolver, selection: String, args: Array<String>?, order: String?, each: (Cursor, FileItem) -> Unit) {
            val cursor = resolver.query(FILES, null, selection, args, order) ?: return
            cursor.use {
                while (it.moveToNext()) {
                    val id = it.long("_id") ?: continue
                    val item = FileItem(
                        id,
                        it.string("_data"),
                        it.string("relative_path") ?: "",
                        it.string("_display_name"),
                        it.long("date_modified") ?: 0L,
                        it.string("mime_type"),
                        ContentUris.withAppendedId(FILES, id),
                        it.long("duration") ?: 0L,
                        it.long("_size") ?: 0L,
                        false,
                        0,
                    )
                    each(it, item)
                }
            }
        }

        private fun Cursor.string(column: String): String? {
            val index = getColumnIndex(column)
            return if (index < 0 || isNull(index)) null else getString(index)
        }

        private fun Cursor.long(column: String): Long? {
            val index = getColumnIndex(column)
            return if (index < 0 || isNull(index)) null else getLong(index)
        }
    }
}
