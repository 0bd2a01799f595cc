package com.zalvenor.kreplacement.ui.change

import androidx.lifecycle.ViewModel
import app.change.ChildItemsBuilder
import app.change.ClearSelectionUpdater
import app.change.ExpandSelectionUpdater
import app.change.ExpendDeselectUpdater
import app.change.ExpendRemoveUpdater
import app.change.ExpendSelectionAdder
import app.di3.ViewModelInitializer
import app.fileview.FileItemView
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ContactKind
import repository.ContactRepository
import repository.ContactRepositoryImpl
import sqlfilter.ClauseBuilder

/**
 * The media picker's state: the folder tree of one media kind and what is picked in it. Parents
 * (folders) and children (files) share one selection set.
 */
class ExpendViewModel : ViewModel() {
    @JvmField val repositoryLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 18))

    val repository: ContactRepository get() = repositoryLazy.value as ContactRepository

    /** The picked rows. The helpers read the one set under four names. */
    @JvmField val selectedFlow = MutableStateFlow<Set<FileItemView>>(emptySet())
    @JvmField val selectionFlow = selectedFlow
    @JvmField val selectedItems = selectedFlow
    @JvmField val mutableSelectedItems = selectedFlow

    /** Whether the last whole-list action picked everything. */
    @JvmField var allSelected = false

    /** Each new value reloads the folder tree. */
    @JvmField val flow = MutableStateFlow(0)

    /** The files of kind [type] (1 image, 2 video, 3 audio, 4 document) in the folder [dir]. */
    suspend fun loadChildren(type: Int, dir: String): List<FileItemView> {
        val repo = repository as ContactRepositoryImpl
        val name = dir.replace("'", "''")
        val order = arrayOf(ContactKind.NAME)
        val files: List<FileItem> = when (type) {
            2 -> repo.search(ContactKind.NAME, name)
            3 -> com.bumptech.glide.d_2.B(repo.database, order, ClauseBuilder(name, 6))
            4 -> com.bumptech.glide.d_2.B(repo.database, order, ClauseBuilder(name, 7))
            else -> com.bumptech.glide.d_2.B(repo.database, order, ClauseBuilder(name, 8))
        }
        return files.mapIndexed { i, file -> FileItemView("child$i", file.displayName ?: "", 1, file, false, false, ArrayList<FileItemView>()) }
    }

    /** Starts the selection from the files already picked in the overview. */
    fun loadItems(files: List<FileItem>) {
        ChildItemsBuilder(this, files, null).invokeSuspend(Unit)
    }

    /** Picks every child of the rows given. */
    fun selectItems(rows: List<FileItemView>) {
        ExpandSelectionUpdater(this, rows, null).invokeSuspend(Unit)
    }

    /** Drops every pick. */
    fun selectAllItems() {
        ClearSelectionUpdater(this, null).invokeSuspend(Unit)
    }

    /** Picks a folder with all its files. */
    fun selectParent(parent: FileItemView) {
        ExpendSelectionAdder(this, parent.child, parent, null).invokeSuspend(Unit)
    }

    /** Drops a folder with all its files. */
    fun deselectParent(parent: FileItemView) {
        ExpendRemoveUpdater(this, parent.child, parent, null).invokeSuspend(Unit)
    }

    /** Drops one row. */
    fun deselect(item: FileItemView) {
        ExpendDeselectUpdater(this, item, null).invokeSuspend(Unit)
    }

    companion object {
        /** loadChildren for the Java continuation. */
        @JvmStatic
        suspend fun loadData(model: ExpendViewModel, type: Int, dir: String?): List<FileItemView> =
            model.loadChildren(type, dir ?: "")
    }
}
