/*
 * Counts transfers by numeric type code and builds a labelled DownloadBean row for each non-empty
 * category. It then runs TransferCategoryLoader on the main dispatcher with the rows and the full
 * count list, so the collector is reached on the main thread.
 */
package app.transfer.tasks

import app.bean.DownloadBean
import app.fileview.FileTransfer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferCategoryCounter(
    private val list: List<FileTransfer>,
    private val collector: (List<DownloadBean>, List<Int>) -> Unit
) {

    suspend fun count() {

        // Each count is a separate pass over the list; type codes other than 0 to 4 and 8 are
        // counted nowhere.
        val appCount = list.count { it.type == 0 }
        val imageCount = list.count { it.type == 1 }
        val videoCount = list.count { it.type == 2 }
        val musicCount = list.count { it.type == 3 }
        val contactCount = list.count { it.type == 4 }
        val docCount = list.count { it.type == 8 }

        val data1 = mutableListOf<DownloadBean>()
        // The count list always has six entries, zero counts included, in the order app, image,
        // video, music, document, contact; document comes before contact although its type code is
        // 8.
        val all = arrayListOf(appCount, imageCount, videoCount, musicCount, docCount, contactCount)

        // Rows follow the same order but skip empty categories, so two images and one document
        // give rows image(2) and document(1) and counts 0,2,0,0,1,0.
        if (appCount > 0) data1.add(DownloadBean("应用程序", appCount, 0))
        if (imageCount > 0) data1.add(DownloadBean("图片", imageCount, 1))
        if (videoCount > 0) data1.add(DownloadBean("视频", videoCount, 2))
        if (musicCount > 0) data1.add(DownloadBean("音乐", musicCount, 3))
        if (docCount > 0) data1.add(DownloadBean("文档", docCount, 8))
        if (contactCount > 0) data1.add(DownloadBean("联系人", contactCount, 4))

        withContext(
            Dispatchers.Main,
            TransferCategoryLoader(
                collector,
                data1,
                all
            )
        )
    }
}
