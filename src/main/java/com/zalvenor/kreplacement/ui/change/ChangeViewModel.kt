package com.zalvenor.kreplacement.ui.change

import android.util.SparseBooleanArray
import androidx.lifecycle.ViewModel
import change.FlowBlock
import com.ralterix.android.filemanager.model.FileItem
import app.di3.ViewModelInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import repository.ContactKind
import repository.ContactRepository
import repository.ContactRepositoryImpl
import scope.DependencyScope
import sqlfilter.ClauseBuilder
import app.common.FileUtils

class ChangeViewModel : ViewModel(), DependencyScope {
    /**
     * Synchronized lazies build each dependency once even when first read from several threads.
     */
    private val fileRepositoryLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 17))
    private val repositoryLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 18))
    private val thirdLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 19))
    private val fourthLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, 20))

    fun getRepository(): ContactRepository {
        // Throws ClassCastException if the lazy value is not a ContactRepository.
        return repositoryLazy.value as ContactRepository
    }


    private val itemsByType = LinkedHashMap<Any?, Any?>()


    private val version = MutableStateFlow<Int>(value = 0)

    private val loading = MutableStateFlow<Boolean>(value = false)

    private val items = ArrayList<Any?>()

    /**
     * Sets hold each FileItem at most once, by equals.
     */
    private val allList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    private val imageList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    private val videoList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    private val audioList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    private val documentList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    private val otherList = MutableStateFlow<Set<FileItem>>(value = emptySet())

    private val selectionMap = SparseBooleanArray(6)

    private val secondStateFlow: Flow<*>

    private val thirdStateFlow: Flow<*>

    private val fourthStateFlow: Flow<*>

    /**
     * Types other than 1 to 4 fall back to the image list rather than throwing.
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
     * The compare-and-set loop makes concurrent calls each add exactly one, and every call yields
     * a new value, so the version flow always emits.
     */
    fun bumpVersion() {
        var old: Int
        do {
            old = this@ChangeViewModel.version.value
        } while (!version.compareAndSet(old, old + 1))
    }


    /**
     * With bool1 true the value is written and the version bumped even if unchanged; otherwise
     * only a real change bumps it. A missing key reads as false, so clearing an unset key does
     * nothing.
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
     * Any failure in the lookup returns an empty list; a failure while copying keeps the items
     * copied so far.
     */
    private suspend fun queryFiles(request: Int, query: String): MutableList<FileItem> {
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
                        // Request 4 and any unlisted value use the plain name search, same as
                        // request 2.
                        val repository: ContactRepositoryImpl = getRepository() as ContactRepositoryImpl
                        repository.search(ContactKind.NAME, replace)
                    }
                }
            listWithId = findFiles
        } catch (unused: Exception) {
            return list
        }
        try {
            for (fileItem in listWithId) {


                list.add(element = fileItem)
            }
        } catch (unused2: Exception) {
        }
        return list
    }

    /**
     * Counts the whole set for the type, so unknown types count images.
     */
    fun getSelectedCount(int: Int): Int {
        return getListByType(int).value.size
    }

    init {
        selectionMap.clear()
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        // flowOn moves the upstream work to the IO dispatcher while collectors keep their own
        // context.
        i8.b.B0(version, FlowBlock(0,this@ChangeViewModel)).flowOn(dispatcher)
        secondStateFlow = i8.b.B0(version, FlowBlock(1,this@ChangeViewModel)).flowOn(dispatcher)
        thirdStateFlow = i8.b.B0(version, FlowBlock(2,this@ChangeViewModel)).flowOn(dispatcher)
        fourthStateFlow = i8.b.B0(version, FlowBlock(3,this@ChangeViewModel)).flowOn(dispatcher)
    }
}
