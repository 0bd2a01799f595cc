package com.zalvenor.kreplacement.ui.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * State shared by the transfer screens of one activity. stopRequested turns true when the user
 * leaves a running transfer (the activity's stopTransfer); the screen then asks to confirm.
 */
class TransferViewModel : ViewModel() {
    @JvmField
    val stopRequested = MutableStateFlow(false)

    /** The stop request as the screens collect it. */
    val transferState: StateFlow<Boolean>
        get() = stopRequested

    /** Clears a handled stop request. */
    fun resetState() {
        stopRequested.value = false
    }

    /** The image tab's rows (group headers and files). */
    val imageList = MutableStateFlow<List<app.filemanage.FileListItem>>(emptyList())

    /** The media tabs' files by date title, filled as the date grouping runs. */
    val filesByDate = LinkedHashMap<String, MutableList<com.ralterix.android.filemanager.model.FileItem>>()

    /** The image tab's files by group title (filesByDate); map and fileMap as the Java tasks name it. */
    @JvmField
    val map = filesByDate

    @JvmField
    val fileMap = map

    val groupedFiles: LinkedHashMap<String, MutableList<com.ralterix.android.filemanager.model.FileItem>>
        get() = map

    /** The imported records the detail screen lists. */
    val importListFlow = MutableStateFlow<List<app.fileview.FileTransfer>>(emptyList())

    /** The app tab's rows (letter headers and apps). */
    val apkItems = MutableStateFlow<List<Any>>(emptyList())

    /** The contacts tab's rows (letter headers and contacts). */
    val contactItems = MutableStateFlow<List<contact.group.ListItem>>(emptyList())

    /**
     * Counts list per type and hands the rows (title, count, type; empty types left out) to
     * onLoaded on the main thread, in the screen's order 0, 1, 2, 3, 8, 4.
     */
    fun loadTotalList(list: List<app.fileview.FileTransfer>, onLoaded: (List<app.bean.DownloadBean>) -> Unit) {
        val snapshot = ArrayList(list)
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            val rows = listOf(0 to "应用程序", 1 to "图片", 2 to "视频", 3 to "音乐", 8 to "文档", 4 to "联系人")
                .map { (type, name) -> app.bean.DownloadBean(name, snapshot.count { it.type == type }, type) }
                .filter { it.total > 0 }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { onLoaded(rows) }
        }
    }

    fun reset() {
        resetState()
    }

    /** Bumped when a tab's rows change; the tabs re-render on it. */
    val state = MutableStateFlow(0)

    /** The same change count, as the finish and stop screens collect it. */
    val uiState: StateFlow<Int>
        get() = state

    /** The stop request as the send screen collects it (true: ask to confirm the stop). */
    val sendEvents: StateFlow<Boolean>
        get() = stopRequested

    /**
     * Called before the send screen asks to confirm a stop. This build links the phones over
     * Wi-Fi Direct and starts no hotspot, so there is none to drop.
     */
    fun killHotspotIfEngaged() {
    }

    /** The app tab's selection, as its state collector reads it. */
    val appState = MutableStateFlow<Set<Any>>(emptySet())

    /** Bumped to query the media tabs again; queryFlow is the image tab's name for it. */
    val refreshFlow = MutableStateFlow(0)

    val queryFlow: StateFlow<Int>
        get() = refreshFlow

    /** The contact reader, from Koin on first use. */
    val contactLoader: Lazy<contact.group.ContactLoader> =
        lazy { org.koin.core.context.GlobalContext.get().get<contact.group.ContactLoader>() }

    companion object {
        /** The contacts tab's load, as the Java tasks name it. */
        @JvmStatic
        fun loadContacts(model: TransferViewModel, context: android.content.Context, onLoaded: (Any?) -> Unit) =
            startTransfer(model, context, onLoaded)

        /**
         * Reads the phone's contacts (a letter header, then its contacts) off the main thread and
         * hands the rows to [onLoaded]; without a contacts provider nothing is handed on.
         */
        @JvmStatic
        fun startTransfer(model: TransferViewModel, context: android.content.Context, onLoaded: (Any) -> Unit) {
            model.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                val loader = org.koin.core.context.GlobalContext.get().get<contact.group.ContactLoader>()
                loader.loadContacts(context, { rows: Any? -> onLoaded(rows ?: emptyList<Any>()) }, {})
            }
        }
    }
}
