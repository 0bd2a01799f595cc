/*
 * Receives category rows and the count list and splits the rows between the fragment's two
 * adapters. The first row goes to adapter1 and all remaining rows go to adapter2, while both
 * adapters get the whole count list. Both mode branches do the same thing, so mode does not change
 * the result.
 */
package app.transfer.tasks

import app.bean.DownloadBean
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment

class TransferFinishProgressConsumer(
    private val fragment: TransferFinishFragment,
    private val mode: Int
) : (List<DownloadBean>, List<Int>) -> Unit {

    override fun invoke(
        downloadList: List<DownloadBean>,
        progress: List<Int>
    ) {
        updateAdapters(downloadList, progress)
    }

    private fun updateAdapters(
        downloadList: List<DownloadBean>,
        progress: List<Int>
    ) {
        when (mode) {
            0 -> {
                // take and drop never throw on short lists: with no rows both adapters get empty
                // lists, and with one row adapter2 gets an empty list.
                fragment.adapter1.submitProgress(
                    downloadList.take(1),
                    progress
                )
                fragment.adapter2.submitProgress(
                    downloadList.drop(1),
                    progress
                )
            }

            else -> {
                fragment.adapter1.submitProgress(
                    downloadList.take(1),
                    progress
                )
                fragment.adapter2.submitProgress(
                    downloadList.drop(1),
                    progress
                )
            }
        }
    }
}
