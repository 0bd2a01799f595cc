package app.filemanage

import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Adds the group [key] to selectedGroups when all its files are picked, else removes it. */
class SelectionStateUpdate(val model: EditModeViewModel, val key: String, val allSelected: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (model.selectedGroups as MutableStateFlow<Any?>).update {
            val groups = it as Set<Any?>
            if (allSelected) groups + key else groups - key
        }
        model.onGroupSelectionChanged()
    }
}
