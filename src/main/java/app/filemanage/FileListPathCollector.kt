package app.filemanage

import com.zalvenor.kreplacement.ui.files.FileListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows each path of the file list screen through UpdatePathContinuation. */
class FileListPathCollector(val activity: FileListActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.path.collectLatest(UpdatePathContinuation(activity, null) as suspend (Any?) -> Unit)
    }
}
