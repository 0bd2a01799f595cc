package filemanage

import android.os.Environment
import android.os.StatFs
import app.filemanage.AnalysisData
import app.filemanage.AnalysisItem
import app.fileview.CategoryStats
import app.repository.ContentType
import com.csszy.swapout.R
import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel

/**
 * Loads the storage analysis for the (refresh, access granted) pair. Mode 0: the categories
 * (images, videos, audio, documents) with icon, count and size. Mode 1: the totals, the storage
 * in use and the storage still free, as the chart's slices and legend rows. Every row carries the
 * size of the whole storage. Without access every row is empty with state -11.
 */
class CategoryLoader(completion: Any?, val model: AnalysisStorageViewModel, val mode: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        val granted = (value as? Pair<*, *>)?.second == true
        val categories = CATEGORIES.map { (type, title, icon, color) ->
            val stats = if (granted) {
                val folders = AnalysisStorageViewModel.getStateHolder(model).getDirectories(type)
                CategoryStats(folders.sumOf { it.size }, folders.sumOf { it.fileCount }, 0)
            } else {
                CategoryStats(0L, 0, -11)
            }
            Row(type.ordinal + 1, icon, title, color, stats)
        }
        var total = 0L
        var used = 0L
        if (granted) {
            try {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                total = stat.totalBytes
                used = total - stat.availableBytes
            } catch (e: IllegalArgumentException) {
                // storage not mounted: the analysis stays empty
            }
        }
        val state = if (granted) 0 else -11
        val rows = if (mode == 0) {
            categories
        } else {
            listOf(
                Row(0, null, "已用", R.color.analysisColor1, CategoryStats(used, -1, state)),
                Row(5, null, "可用", R.color.analysisColor5, CategoryStats(total - used, -1, state)),
            )
        }
        return AnalysisData(rows.map { AnalysisItem(it.id, it.icon, it.title, it.title, it.color, it.color, it.stats, total) })
    }

    private class Row(val id: Int, val icon: Int?, val title: String, val color: Int, val stats: CategoryStats)

    private data class Category(val type: ContentType, val title: String, val icon: Int, val color: Int)

    companion object {
        private val CATEGORIES = listOf(
            Category(ContentType.IMAGE, "图片", R.drawable.ic_import_image, R.color.analysisColor2),
            Category(ContentType.VIDEO, "视频", R.drawable.ic_import_video, R.color.primaryBlue),
            Category(ContentType.AUDIO, "音频", R.drawable.ic_import_music, R.color.analysisColor3),
            Category(ContentType.DOCUMENT, "文档", R.drawable.ic_import_document, R.color.analysisColor4),
        )
    }
}
