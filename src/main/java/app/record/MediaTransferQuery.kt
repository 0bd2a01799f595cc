package app.record

import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlin.coroutines.Continuation
import repository.ContactKind
import repository.ContactRepositoryImpl

/**
 * The files of one transfer type for the media tabs, newest first: 1 images, 2 videos, 3 audio,
 * 8 documents; any other type lists nothing. Each new query empties the view model's date groups,
 * which the date grouping then fills again.
 */
class MediaTransferQuery(
    continuation: Continuation<*>?,
    private val type: Int,
    private val model: TransferViewModel
) : suspend (Int) -> List<FileItem> {
    override suspend fun invoke(refresh: Int): List<FileItem> {
        val selection = when (type) {
            1 -> ContactRepositoryImpl.tertiarySelection
            2 -> ContactRepositoryImpl.defaultSelection
            3 -> ContactRepositoryImpl.primarySelection
            8 -> ContactRepositoryImpl.secondarySelection
            else -> return emptyList()
        }
        model.filesByDate.clear()
        val files = ContactRepositoryImpl.query(ContactRepositoryImpl().database, arrayOf(ContactKind.DATE)) {
            (it as StringBuilder).append(selection).append("_size>0")
        }
        return files.reversed()
    }
}
