package change

import app.apk.ApkInfo
import app.common.FileTypeItem
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import contact.group.Contact

/**
 * What the overview derives from the picks each time the version changes: kind 0 the rows, 1 the
 * picked category ids, 2 the picked count, 3 the picked bytes.
 */
class FlowBlock(private val kind: Int, private val model: ChangeViewModel) : suspend (Int) -> Any {
    override suspend fun invoke(version: Int): Any {
        val rows = model.items.toList().map { row(it) }
        return when (kind) {
            0 -> rows
            1 -> rows.filter { picked(it) > 0 }.map { it.id }.toSet()
            2 -> rows.sumOf { picked(it) }
            else -> rows.sumOf { it.size }
        }
    }

    /** A category row holding only what is picked; total stays the number on the device. */
    private fun row(item: FileTypeItem): FileTypeItem = when (item.id) {
        0 -> {
            val apps = model.allList.value.toList()
            FileTypeItem(0, item.title, apps, null, null, item.total, apps.sumOf { it.size })
        }
        5 -> FileTypeItem(5, item.title, null, null, model.otherList.value.toList(), item.total, 0L)
        else -> {
            val files = model.getListByType(item.id).value.toList()
            FileTypeItem(item.id, item.title, null, files, null, item.total, files.sumOf { it.size })
        }
    }

    private fun picked(item: FileTypeItem): Int =
        (item.apkList?.size ?: 0) + (item.fileList?.size ?: 0) + (item.contactList?.size ?: 0)
}
