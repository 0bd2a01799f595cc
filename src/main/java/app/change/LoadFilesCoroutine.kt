/*
 * Builds the change screen's data in one pass. It first starts a 25-second watchdog, then gathers
 * installed apps and image, video, audio and document files into a list of FileTypeItem
 * categories, and asks the contact loader to add contacts. It then replaces model.items with that
 * list. Apps are also grouped by index letter into a header-plus-items list, and syncs for that
 * list and for the images are launched on IO. Finally loading is set from whether items is empty.
 */
package app.change

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.common.FileTypeItem
import app.apk.AppItem
import app.apk.ChangeListItemFile
import app.di.DependencyContainer
import app.flow.FragmentScopeProvider
import app.repository.ContentType
import app.ui.CallbackDispatcher
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import contact.group.PinyinUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TreeMap

/**
 * Loads apps, files by type and contacts and populates the change list.
 */
class LoadFilesCoroutine(private val model: ChangeViewModel) {

    suspend fun run() {
        // After 25 seconds, flag the list as empty if nothing has been loaded yet
        model.viewModelScope.launch(Dispatchers.IO) {
            // Runs alongside this loader rather than before it. It only sets loading to true if
            // items is still empty after 25 seconds, and it never cancels this work.
            DelayedLoadingCoroutine(model).run()
        }

        val ramLazy = ArrayList<FileTypeItem>()
        val mediaRepository = model.mediaRepository

        // Load installed apps
        val appDatabase = FragmentScopeProvider.current().container
        // The Context comes from the current fragment scope's container. The cast throws if that
        // container is not a DependencyContainer.
        val context = (appDatabase as DependencyContainer).scope.resolve(null, Context::class, null) as Context
        val apps = mediaRepository.loadApks(context)

        var totalApkSize: Long = 0
        for (app in apps) {
            totalApkSize += app.size
        }
        ramLazy.add(FileTypeItem(0, "应用程序", apps, null, null, apps.size, totalApkSize))

        // Load images
        val imageFiles = ArrayList<FileItem>()
        val imageDirs = model.getRepository().getDirectories(ContentType.IMAGE)
        for (dir in imageDirs) {
            // Directories reporting no files are skipped, so no query is made for them.
            if (dir.fileCount >= 1) {
                val files = ChangeViewModel.queryFiles(model, 1, dir.dirName)
                imageFiles.addAll(files)
            }
        }
        ramLazy.add(FileTypeItem(1, "图片", null, imageFiles, null, imageFiles.size, imageFiles.sumOf { it.size }))

        // Load videos
        val videoFiles = ArrayList<FileItem>()
        val videoDirs = model.getRepository().getDirectories(ContentType.VIDEO)
        for (dir in videoDirs) {
            if (dir.fileCount >= 1) {
                val files = ChangeViewModel.queryFiles(model, 2, dir.dirName)
                videoFiles.addAll(files)
            }
        }
        ramLazy.add(FileTypeItem(2, "视频", null, videoFiles, null, videoFiles.size, videoFiles.sumOf { it.size }))

        // Load audio
        val audioFiles = ArrayList<FileItem>()
        val audioDirs = model.getRepository().getDirectories(ContentType.AUDIO)
        for (dir in audioDirs) {
            if (dir.fileCount >= 1) {
                val files = ChangeViewModel.queryFiles(model, 3, dir.dirName)
                audioFiles.addAll(files)
            }
        }
        ramLazy.add(FileTypeItem(3, "音频", null, audioFiles, null, audioFiles.size, audioFiles.sumOf { it.size }))

        // Load documents
        val docFiles = ArrayList<FileItem>()
        val docDirs = model.getRepository().getDirectories(ContentType.DOCUMENT)
        for (dir in docDirs) {
            if (dir.fileCount >= 1) {
                // Documents are queried with code 5 but stored as category 4: query codes and
                // category ids are numbered separately.
                val files = ChangeViewModel.queryFiles(model, 5, dir.dirName)
                docFiles.addAll(files)
            }
        }
        ramLazy.add(FileTypeItem(4, "文档", null, docFiles, null, docFiles.size, docFiles.sumOf { it.size }))

        // Load contacts
        val appsLazy = model.contactLoader
        appsLazy.loadContacts(context, CallbackDispatcher(ramLazy, 5)) { CallbackDispatcher(ramLazy, 5).invoke(emptyList<Any>()) }

        // Update model with loaded items
        model.items.clear()
        model.items.addAll(ramLazy)

        // Build a sorted list grouped by pinyin letter
        val groupedMap = model.itemsByType
        // Cleared first so a repeated load does not append apps to the groups of a previous run.
        groupedMap.clear()

        val sortedList = ArrayList<Any>()
        // With no apps, sortedList stays empty, but the sync below is still launched with it.
        if (apps.isNotEmpty()) {
            for (app in apps) {
                val letter = PinyinUtil.getIndexLetter(app.name)
                // A group missing from the map is created by getOrDefault and stored back on the
                // next line.
                var group = groupedMap.getOrDefault(letter, ArrayList<AppItem>())
                group.add(AppItem(app))
                groupedMap[letter] = group
            }
            // The TreeMap orders groups by letter key. For example, two apps indexed B and one
            // indexed A give: header A (1), its app, header B (2), then its two apps.
            val sortedMap = TreeMap(groupedMap)
            for ((letter, group) in sortedMap) {
                sortedList.add(ChangeListItemFile(letter, group.size))
                sortedList.addAll(group)
            }
        }

        model.viewModelScope.launch(Dispatchers.IO) {
            ContactsSelectionSync(model, sortedList).run()
        }

        // Launch image selection sync
        model.viewModelScope.launch(Dispatchers.IO) {
            SelectItemsUpdater(model, 1, imageFiles).run()
        }

        // Update loading state
        var oldValue: Boolean
        // Compare-and-set retry loop: it repeats until loading is written without another writer
        // changing it in between.
        do {
            oldValue = model.loading.value
        } while (!model.loading.compareAndSet(oldValue, model.items.size == 0))
    }
}
