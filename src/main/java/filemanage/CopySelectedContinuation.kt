package filemanage

import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Select all, when everything is already picked: clears the media set of [key] and marks [key] as not all picked. */
class CopySelectedContinuation(val key: Int, val model: EditModeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = model.stateFor(key) as MutableStateFlow<Any?>
        flow.value = emptySet<Any?>()
        EditModeViewModel.refreshSelection(model, key, false)
    }
}
