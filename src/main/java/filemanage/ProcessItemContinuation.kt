package filemanage

import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Adds one item to the selection set for [type], then asks the view model to refresh. */
class ProcessItemContinuation(val model: EditModeViewModel, val type: Int, val item: FileItem, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (model.stateFor(type) as MutableStateFlow<Any?>).update { (it as Set<Any?>) + item }
        model.notifyRefresh()
    }
}
