package app.scan

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import com.bumptech.glide.e_2
import com.zalvenor.kreplacement.entity.FileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the typed file lists of the media scan in memory (key -> list, see FileScanTask) and
 * rescans when the media store or the SMS store reports a change.
 */
class MediaDataManager {
    @JvmField
    val cachedLists: ConcurrentHashMap<String, CopyOnWriteArrayList<FileBean>> = ConcurrentHashMap()

    // observerHandler takes the file and image messages, workerHandler the SMS message.
    @JvmField
    var observerHandler: Handler? = null

    @JvmField
    var workerHandler: Handler? = null

    @JvmField
    val tag: String = "MediaDataManager"

    // One flag per message type 1, 2 and 3; nonzero while that rescan runs.
    @JvmField
    val pendingFlags: ArrayList<Int> = arrayListOf(0, 0, 0)

    // The flag of the SMS rescan (message 4).
    @JvmField
    val pendingCounts: ArrayList<Int> = arrayListOf(0)

    /** Runs the scan on the IO dispatcher; the lists fill in cachedLists. */
    fun loadData(context: Context) {
        e_2.x(CoroutineScope(Dispatchers.IO), null, null, FileScanTask(context, this, null), 3)
    }

    /** The list cached under key, or an empty one before the first scan has stored it. */
    fun getFiles(key: String): CopyOnWriteArrayList<FileBean> = cachedLists[key] ?: CopyOnWriteArrayList()

    /** Registers the observers once; later calls keep the handlers already running. */
    fun startObserving(context: Context) {
        if (observerHandler != null) {
            return
        }
        val observerThread = HandlerThread("$tag-observer")
        observerThread.start()
        val workerThread = HandlerThread("$tag-worker")
        workerThread.start()
        val observer = Handler(observerThread.looper, ScanMessageHandler(this, context, 0))
        val worker = Handler(workerThread.looper, ScanMessageHandler(this, context, 1))
        observerHandler = observer
        workerHandler = worker
        val resolver = context.contentResolver
        resolver.registerContentObserver(MediaStore.Files.getContentUri("external"), true, MediaChangeObserver(this, observer, 0))
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, MediaChangeObserver(this, observer, 1))
        resolver.registerContentObserver(Uri.parse("content://sms/"), true, MediaChangeObserver(this, worker, 2))
    }

    // Java reaches the shared instance through the companion's name: FileCacheStore.getInstance().
    companion object FileCacheStore {
        @JvmField
        val instanceLazy: Lazy<MediaDataManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MediaDataManager() }

        val instance: MediaDataManager
            get() = instanceLazy.value
    }
}
