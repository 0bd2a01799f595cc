/*
 * Predicate that treats a file item as equal to the target when both display name and content URI
 * match; parent entries never match.
 */
package app.change

import app.fileview.FileItemView

class FileItemMatcher(private val target: FileItemView, private val kind: Int) : Function1<FileItemView, Boolean> {
    override fun invoke(item: FileItemView): Boolean = matches(item)

    fun matches(it: FileItemView): Boolean {
        val reference = target
        return if (it.isParent) false
        else {
            it.data!!.displayName == reference.data!!.displayName &&
            it.data!!.contentUri == reference.data!!.contentUri
        }
    }
}
