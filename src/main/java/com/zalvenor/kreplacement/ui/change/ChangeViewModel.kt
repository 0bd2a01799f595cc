/*
 * Keeps what the user has picked for transfer: apps in allList, the four media kinds in their own
 * sets, contacts in otherList, plus selectionMap marking which categories are picked. Every change
 * to a category goes through setSelected, which increments version. The four derived flows each
 * re-run a FlowBlock with their own index (0 to 3) on Dispatchers.IO whenever version changes, and
 * mapLatest drops an unfinished run once a newer version arrives. So a change that skips
 * bumpVersion is not seen by itemsFlow, state, countFlow or sizeFlow.
 */
package com.zalvenor.kreplacement.ui.change

import android.content.Context
import android.util.SparseBooleanArray
import app.change.ContactsSyncContinuation
import app.change.ItemListCollector
import app.change.LoadFilesCoroutine
import app.change.SelectAllCollector
import app.change.SelectItemsUpdater
import app.change.SyncAllSelections
import androidx.lifecycle.ViewModel
import change.FlowBlock
import com.ralterix.android.filemanager.model.FileItem
import app.di3.ViewModelInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import app.apk.ApkInfo
import app.apk.AppItem
import app.common.FileTypeItem
import app.media.MediaRepository
import contact.group.Contact
import contact.group.ContactLoader
import repository.ContactKind
import repository.ContactRepository
import repository.ContactRepositoryImpl
import scope.DependencyScope
import sqlfilter.ClauseBuilder
import app.common.FileUtils

class ChangeViewModel : ViewModel(), DependencyScope {
    /**
     * Each of the four objects is built at most once, under a lock, by ViewModelInitializer with
     * its own index; the typed getters below cast the result.
     */
    @JvmField val fileRepositoryLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 17))
    @JvmField val repositoryLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 18))
    @JvmField val thirdLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 19))
    @JvmField val fourthLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 20))

    fun getRepository(): ContactRepository {
        // Throws ClassCastException if the object from ViewModelInitializer is not a
        // ContactRepository.
        return repositoryLazy.value as ContactRepository
    }


    /**
     * A LinkedHashMap, so iteration follows the order in which keys were first inserted.
     */
    @JvmField val itemsByType = LinkedHashMap<String, MutableList<AppItem>>()


    /**
     * Change counter and the single source of the four derived flows; it only ever grows, one step
     * per bumpVersion.
     */
    @JvmField val version = MutableStateFlow<Int>(value = 0)

    @JvmField val loading = MutableStateFlow<Boolean>(value = false)

    @JvmField val items = ArrayList<FileTypeItem>()

    /**
     * Each category is a Set, so repeated entries collapse, and a new pick replaces the whole set
     * rather than adding to it.
     */
    @JvmField val allList = MutableStateFlow<Set<ApkInfo>>(value = emptySet())

    @JvmField val imageList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    @JvmField val videoList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    @JvmField val audioList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    @JvmField val documentList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    @JvmField val otherList = MutableStateFlow<Set<Contact>>(value = emptySet())

    /**
     * Keyed by category index; the calls below use 0 for apps and 5 for contacts. Capacity 6 fits
     * indices 0 to 5 without growing.
     */
    @JvmField val selectionMap = SparseBooleanArray(6)

    /** The overview rows: one FileTypeItem per category holding what is picked. */
    val itemsFlow: Flow<*>

    private val secondStateFlow: Flow<*>

    private val thirdStateFlow: Flow<*>

    private val fourthStateFlow: Flow<*>

    /**
     * Types 1 to 4 pick a media set; any other value, including 0 and 5, falls back to imageList.
     */
    fun getListByType(int: Int): MutableStateFlow<Set<FileItem>> =
        when (int) {
            1 -> imageList


            2 -> videoList


            3 -> audioList


            4 -> documentList


            else -> imageList
        }

    /**
     * Compare-and-set loop: if another thread changes version between the read and the write, the
     * write fails and is retried. So two concurrent calls starting from 3 end at 5, not 4.
     */
    fun bumpVersion() {
        var old: Int
        do {
            old = this@ChangeViewModel.version.value
        } while (!version.compareAndSet(old, old + 1))
    }


    /**
     * With bool1 true the value is written and version bumped even when unchanged. Otherwise only
     * a real change bumps: if index 2 is already true, setSelected(2, true, false) does nothing,
     * while setSelected(2, true, true) still bumps.
     */
    fun setSelected(int: Int, bool: Boolean, bool1: Boolean) {
        selectionMap.apply {
            if (bool1) {
                put(int, bool)
                bumpVersion()
            } else {
                val get: Boolean = get(int, false)
                if (get != bool) {
                    put(int, bool)
                    bumpVersion()
                }
            }
        }
    }

    /**
     * Requests 1, 3 and 5 run a clause query over the NAME column with ClauseBuilder codes 8, 6
     * and 7; request 2 and every other value, including 4, use repository.search.
     */
    suspend fun queryFiles(request: Int, query: String): MutableList<FileItem> {
        val list = ArrayList<FileItem>()
        val rootDir: String = FileUtils.rootDir
        // 转义单引号，避免拼接进查询语句时出错
        val replace: String = query.replace("'", "''")
        var listWithId: List<FileItem>
        try {
            val findFiles: List<FileItem> =
                when (request) {
                    1 -> {
                        val repository: ContactRepositoryImpl = getRepository() as ContactRepositoryImpl
                        val columns: Array<ContactKind> = arrayOf(ContactKind.NAME)
                        val where = ClauseBuilder(replace, 8)
                        com.bumptech.glide.d_2.B(repository.database, columns, where)

                    }

                    2 -> {
                        val repository: ContactRepositoryImpl = getRepository() as ContactRepositoryImpl
                        repository.search(ContactKind.NAME, replace)

                    }

                    3 -> {
                        val repository: ContactRepositoryImpl = getRepository() as ContactRepositoryImpl
                        val columns: Array<ContactKind> = arrayOf(ContactKind.NAME)
                        val where = ClauseBuilder(replace, 6)
                        com.bumptech.glide.d_2.B(repository.database, columns, where)

                    }

                    5 -> {
                        val repository: ContactRepositoryImpl = getRepository() as ContactRepositoryImpl
                        val columns: Array<ContactKind> = arrayOf(ContactKind.NAME)
                        val where = ClauseBuilder(replace, 7)
                        com.bumptech.glide.d_2.B(repository.database, columns, where)


                    }

                    else -> {
                        val repository: ContactRepositoryImpl = getRepository() as ContactRepositoryImpl
                        repository.search(ContactKind.NAME, replace)
                    }
                }
            listWithId = findFiles
        } catch (unused: Exception) {
            return list
        }
        try {
            // Copies into a fresh list; if iteration throws, the items copied so far are still
            // returned.
            for (fileItem in listWithId) {


                list.add(element = fileItem)
            }
        } catch (unused2: Exception) {
        }
        return list
    }

    /**
     * Counts the set chosen by getListByType, so an unknown type counts images.
     */
    fun getSelectedCount(int: Int): Int {
        return getListByType(int).value.size
    }

    /** The picked category ids, held while the model lives. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<Any?> by lazy {
        (secondStateFlow as Flow<Any?>).stateIn(viewModelScope, SharingStarted.Eagerly, emptySet<Int>())
    }

    /** How many entries are picked over all categories. */
    val countFlow: Flow<*> get() = thirdStateFlow

    /** The bytes picked over all categories. */
    val sizeFlow: Flow<*> get() = fourthStateFlow

    val mediaRepository: MediaRepository get() = fourthLazy.value as MediaRepository

    val contactLoader: ContactLoader get() = thirdLazy.value as ContactLoader

    /** Builds the overview from the device: apps, the four media kinds and contacts. */
    suspend fun loadData() = LoadFilesCoroutine(this).run()

    /** Keeps the apps picked in the app picker. */
    suspend fun queryFiles(list: List<ApkInfo>) {
        // Passes true as bool1, so version is bumped even when apps were already marked, and the
        // derived flows re-run after each save.
        ContactsSyncContinuation(this, list, null).invokeSuspend(Unit)
        setSelected(0, true, true)
    }

    /** Keeps the files picked in a media picker of the given type. */
    suspend fun queryFiles(type: Int, list: List<FileItem>) {
        SelectItemsUpdater(this, type, list).run()
    }

    /** Keeps the contacts picked in the contacts picker. */
    fun saveContacts(list: Collection<Contact>) {
        // Replaces the previous contacts; toSet drops duplicates within the list.
        otherList.value = list.toSet()
        setSelected(5, true, true)
    }

    /** Picks every entry of every category. */
    fun selectAll() {
        // Runs the SyncAllSelections body directly on the caller's thread by calling
        // invokeSuspend.
        SyncAllSelections(this, null).invokeSuspend(Unit)
    }

    /** Drops every pick. */
    fun clearAll() {
        SelectAllCollector(this, null).invokeSuspend(Unit)
    }

    /** Packs the picks into the transfer manager's send list, then calls back. */
    fun pack(context: Context, callback: () -> Unit) {
        // callback is handed to ItemListCollector, which runs on the caller's thread through
        // invokeSuspend.
        ItemListCollector(this, callback, context, null).invokeSuspend(Unit)
    }

    companion object {
        /**
         * Static form for Java callers; it only forwards to the member queryFiles.
         */
        @JvmStatic
        suspend fun queryFiles(model: ChangeViewModel, request: Int, query: String): MutableList<FileItem> =
            model.queryFiles(request, query)
    }

    init {
        // Runs after the field initializers above, so the map already exists; it starts with no
        // category marked.
        selectionMap.clear()
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        // flowOn moves the FlowBlock work onto IO, while values are still collected in the
        // caller's context.
        itemsFlow = version.mapLatest(FlowBlock(0,this@ChangeViewModel)).flowOn(dispatcher)
        secondStateFlow = version.mapLatest(FlowBlock(1,this@ChangeViewModel)).flowOn(dispatcher)
        thirdStateFlow = version.mapLatest(FlowBlock(2,this@ChangeViewModel)).flowOn(dispatcher)
        fourthStateFlow = version.mapLatest(FlowBlock(3,this@ChangeViewModel)).flowOn(dispatcher)
    }
}
