package app.transfer

import app.bean.DownloadBean
import app.callback.ProgressCallback
import app.callback.SendProgressCallback
import app.fileview.FileTransfer
import com.google.gson.Gson
import com.ralterix.android.repository.db.CacheDatabase
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds one transfer, on either side. The sender (Wi-Fi Direct group owner) serves the list on
 * port 8585 and then sends each file to the receiver's file port; the receiver reads the list,
 * listens on its file port and checks each file's MD5.
 */
class TransferManager : KoinComponent {
    @JvmField
    val gson = Gson()

    /** The records to send. */
    @JvmField
    var items: MutableList<FileTransfer> = mutableListOf()

    /** Sent records that the receiver holds (contacts travel in the list). */
    @JvmField
    var completed: MutableList<FileTransfer> = mutableListOf()

    /** The list received from the sender. */
    @JvmField
    var total: MutableList<FileTransfer> = mutableListOf()

    /** Received files whose MD5 matched. */
    @JvmField
    var pendingRecords: MutableList<FileTransfer> = mutableListOf()

    // Other names the callers use for the same lists.
    var pendingTransfers: MutableList<FileTransfer>
        get() = receivedRecords
        set(value) {
            receivedRecords = value
        }
    val transferList: List<FileTransfer>
        get() = receivedRecords
    var records: MutableList<FileTransfer>
        get() = items
        set(value) {
            items = value
        }
    var savedRecords: MutableList<FileTransfer>
        get() = completed
        set(value) {
            completed = value
        }
    var receivedRecords: MutableList<FileTransfer>
        get() = total
        set(value) {
            total = value
        }
    val knownTransfers: MutableList<FileTransfer>
        get() = pendingRecords

    /** What was sent (the finish screen's outgoing list). */
    val outgoingList: List<FileTransfer>
        get() = records

    /** What arrived (the finish screen's incoming list). */
    val incomingList: List<FileTransfer>
        get() = receivedRecords

    /** Progress text of the last transfer; the finish screen clears it. */
    val progress = MutableStateFlow<String?>(null)

    /** Per type counts of the records to send, in the screen's order 0, 1, 2, 3, 8, 4. */
    val results: List<DownloadBean>
        get() = listOf(0 to "应用程序", 1 to "图片", 2 to "视频", 3 to "音乐", 8 to "文档", 4 to "联系人")
            .map { (type, name) -> DownloadBean(name, records.count { it.type == type }, type) }
            .filter { it.total > 0 }

    @JvmField
    var serverSocket: ServerSocket? = null

    /** The receiver's address, known once it fetched the list. */
    val clientHost = MutableStateFlow("")
    val ipAddress = MutableStateFlow<String?>(null)

    var session: SendSession? = null
    var currentReceiver: FileReceiver? = null

    @JvmField
    var connected = false
    var running = false
    var stopRequested = false
    var wasCanceled = false
    var restartRequested = false
    var cancelRequested = false
    var pauseRequested = false

    @JvmField
    var job: Job? = null
    @JvmField
    var serverJob: Job? = null
    var sendJob: Job? = null
    var receiveJob: Job? = null

    /** The sending screen; the send code reaches it through SendCallbackBridge. */
    var callback: callback.SendProgressCallback? = null
    var listener: ProgressCallback? = null

    /** 1 once the list arrived, -1 if fetching it failed. */
    val state = MutableStateFlow(0)
    val connectionState: MutableStateFlow<Int>
        get() = state

    /** True while a file connection is open. */
    val stateFlow = MutableStateFlow(false)

    /** The receiver's address once it connected, for the code screen to move on. */
    val transferState: Flow<String?> = clientHost.map { it.ifEmpty { null } }

    /** Bumped when a list changes, so screens re-render. */
    val transferFlow = MutableStateFlow(0)
    val resultFlow = MutableStateFlow(0)

    @JvmField
    val status = AtomicReference<String?>(null)

    val database: Lazy<CacheDatabase> = inject()

    @JvmField
    var savePath = ""
    @JvmField
    var cancelText = ""
    @JvmField
    var mode = ""

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var sendDone = CompletableDeferred<Boolean>()

    fun refresh() {
        transferFlow.value = transferFlow.value + 1
    }

    fun onTransfersChanged() {
        resultFlow.value = resultFlow.value + 1
    }

    /**
     * The sender's side once the group formed: serve the list, then send every file to the
     * receiver that fetched it. Android reports the connection again when the receiver joins; a
     * send that is already running goes on.
     */
    fun startAsGroupOwner() {
        if (serverJob?.isActive == true) return
        clientHost.value = ""
        cancelRequested = false
        pauseRequested = false
        sendDone = CompletableDeferred()
        serverJob = scope.launch {
            SendListServer(this@TransferManager).send()
            val host = clientHost.value
            if (host.isEmpty()) return@launch
            ipAddress.value = host
            sendJob = launch {
                SendRecordsCoroutine(this@TransferManager, savePath).send(this)
                // A send that the receiver broke off ends without the end record.
                if (session?.canceled == true) sendDone.complete(true)
            }
            sendJob?.invokeOnCompletion(NullifyFieldLambda(this@TransferManager, 1))
        }
    }

    /** Points the sends at the receiver's address. */
    fun connect(ip: String) {
        if (clientHost.value != ip) clientHost.value = ip
    }

    /**
     * Waits for the running send to end; true if it was stopped.
     */
    suspend fun startSend(): Any? = sendDone.await()

    /** Stops the running send; the send ends through finish with the stop record. */
    fun stopSend() {
        cancelRequested = true
        try {
            session?.mSocket?.close()
        } catch (e: Exception) {
        }
        if (sendJob == null || sendJob?.isActive != true) {
            scope.launch { finish(savePath, true) }
        }
    }

    /**
     * The send side's end: tells the receiver (type 5 = stopped, type 6 = done), then releases
     * whoever waits in startSend.
     */
    fun finish(transferTag: String, flag: Boolean) {
        val end = FileTransfer(if (flag) 5 else 6, transferTag, flag)
        SendSession(transferTag, end, this).also { session = it }.start(null as SendProgressCallback?, 0L, 0L, 0L)
        sendDone.complete(flag)
    }

    /**
     * The send screen's end, with its result code: the screen takes no more callbacks and the list
     * server closes; a stopped send still ends through finish with the stop record.
     */
    fun finishSend(state: Int) {
        callback = null
        try {
            serverSocket?.close()
        } catch (e: Exception) {
        }
    }

    /** The stop screen's end: closes what is still open. */
    suspend fun stopTransfer() {
        running = false
        try {
            serverSocket?.close()
        } catch (e: Exception) {
        }
        job?.cancel()
    }

    /** The finish screen's load: the lists are already in memory. */
    suspend fun load() {
        refresh()
        onTransfersChanged()
    }

    /**
     * Ends a transfer on either side and writes its records: the sender's records when it sent
     * something, else the received list (active = still running).
     */
    fun close(active: Boolean, tag: String) {
        running = active
        status.set(tag)
        val sent = records.isNotEmpty() && clientHost.value.isNotEmpty()
        val list = ArrayList(if (sent) records else receivedRecords)
        // A running send first sets each record's state to whether it arrived.
        val send = sendJob
        scope.launch {
            send?.join()
            InsertRecordsCoroutine(list, this@TransferManager, sent) {}.insert()
        }
    }

    companion object {
        /** The receiver's file port; the list port is 8585, so both fit on one machine. */
        const val filePort = 8586

        @JvmStatic
        fun finishTransfer(manager: TransferManager, active: Boolean, tag: String) = manager.close(active, tag)

        @JvmStatic
        fun updateStatus(manager: TransferManager, active: Boolean, tag: String) = manager.close(active, tag)

        @JvmStatic
        fun setActive(manager: TransferManager, active: Boolean, tag: String) = manager.close(active, tag)
    }
}
