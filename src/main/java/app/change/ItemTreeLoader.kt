/*
 * Builds a two-level list of media directories for a load type and emits it once: 2 is video, 3
 * audio, 4 documents and any other type images.
 */
package app.change

import app.fileview.FileItemView
import app.media.MediaQuery
import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import kotlinx.coroutines.flow.FlowCollector

class ItemTreeLoader(private val type: Int, private val viewModel: ExpendViewModel) {
    suspend fun load(collector: FlowCollector<List<FileItemView>>) {
        val items = mutableListOf<FileItemView>()
        val dirData = when (type) {
            2 -> viewModel.repository.queryDirectories(MediaQuery.VIDEO)
            3 -> viewModel.repository.queryDirectories(MediaQuery.AUDIO)
            4 -> viewModel.repository.queryDirectories(MediaQuery.DOCUMENT)
            else -> viewModel.repository.queryDirectories(MediaQuery.IMAGE)
        }
        // Only directories holding at least one file become parents. The id uses the index in the
        // full directory list, so skipped directories leave gaps, as in parent0 then parent2.
        dirData.forEachIndexed { index, dir ->
            if (dir.fileCount >= 1) {
                val parent = FileItemView(
                    id = "parent$index",
                    bucketName = dir.dirName,
                    count = dir.fileCount,
                    isParent = true,
                    child = viewModel.loadChildren(type, dir.dirName),
                )
                items += parent
            }
        }
        collector.emit(items)
    }
}
