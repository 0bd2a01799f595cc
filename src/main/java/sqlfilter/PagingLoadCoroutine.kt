package sqlfilter

import android.content.Context
import androidx.paging.PagingSource
import com.ralterix.android.filemanager.paging.MediaPagingSource
import org.koin.core.context.GlobalContext
import repository.ContactKind
import repository.ContactRepositoryImpl

/**
 * Loads one page of MediaPagingSource: the device's files from MediaStore, newest first; the key
 * is the offset of the page's first file.
 */
class PagingLoadCoroutine(
    val source: MediaPagingSource, val params: PagingSource.LoadParams<*>, completion: Any?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val offset = (params.key as? Int) ?: 0
        val resolver = GlobalContext.get().get<Context>(Context::class, null, null).contentResolver
        val files = ContactRepositoryImpl.query(resolver, arrayOf(ContactKind.DATE)) { it }.asReversed()
        val page = files.drop(offset).take(params.loadSize)
        return PagingSource.LoadResult.Page(
            page,
            if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (offset + page.size >= files.size) null else offset + page.size,
        )
    }
}
