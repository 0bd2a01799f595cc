package filemanage

import com.zalvenor.kreplacement.ui.files.EditModeViewModel

/**
 * Maps a refresh of the edit model. Mode 0: how many items are picked in all the sets. Mode 1: the
 * refresh count itself.
 */
class RefreshMapper(val mode: Int, val model: EditModeViewModel, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (mode != 0) {
            return value
        }
        return listOf(model.files, model.allItems, model.imageItems, model.videoItems, model.audioItems, model.documentItems)
            .sumOf { (it.value as Set<*>).size }
    }
}
