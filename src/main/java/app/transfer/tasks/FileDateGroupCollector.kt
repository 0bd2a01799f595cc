/*
 * A FlowCollector that works in one of two modes, set by which constructor is used. In mode 0 it
 * takes each emitted list of FileItem and emits one flat list of ContentItem rows downstream. When
 * threshold is 1, it also puts a GroupItem header before the first file of each date title and
 * files every item into the view model's filesByDate map under that title. In mode 1 it drops
 * values while the shared IntRef counter is below the threshold, adding one to the counter for
 * each drop, and forwards every later value.
 */
package app.transfer.tasks

import timeformat.DateConstants
import app.filemanage.ContentItem
import app.filemanage.GroupItem
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

class FileDateGroupCollector : FlowCollector<Any> {
    private val kind: Int
    private val downstream: FlowCollector<Any>
    private val threshold: Int
    private val model: Any

    constructor(counter: Ref.IntRef, threshold: Int, downstream: FlowCollector<Any>) {
        kind = 1
        model = counter
        this.threshold = threshold
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any>, threshold: Int, model: TransferViewModel) {
        kind = 0
        this.downstream = downstream
        this.threshold = threshold
        this.model = model
    }

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val newList = ArrayList<Any>()
                for (fileItem in value as List<FileItem>) {
                    if (threshold == 1) {
                        val lastModifiedInSeconds = fileItem.lastModifiedInSeconds
                        // A zero timestamp gives the empty title, so all such files share one
                        // group whose header is empty.
                        val groupTitle: String = if (lastModifiedInSeconds == 0L) {
                            ""
                        } else {
                            val lastModifiedMillis = lastModifiedInSeconds * 1000L
                            val now = System.currentTimeMillis()
                            val diffMs = now - lastModifiedMillis
                            val fileCal = Calendar.getInstance().apply { timeInMillis = lastModifiedMillis }
                            val nowCal = Calendar.getInstance()
                            val sameYear = fileCal[Calendar.YEAR] == nowCal[Calendar.YEAR]
                            val diffDays = nowCal[Calendar.DAY_OF_YEAR] - fileCal[Calendar.DAY_OF_YEAR]
                            // "Today" needs the same calendar day and less than 24 hours elapsed.
                            // "Yesterday" needs only a calendar-day difference of 1.
                            val title: String = if (sameYear && diffDays == 0 && diffMs < 86400000L) "今天"
                            else if (sameYear && diffDays == 1) "昨天"
                            else if (sameYear && diffDays < 7) {
                                // The number of days comes from elapsed milliseconds, not calendar
                                // days. For example, a file from 23:00 three calendar days ago,
                                // read at 08:00, is about 2.4 days old, so it shows "2天前".
                                val daysAgo = diffMs / 86400000L
                                daysAgo.toString() + "天前"
                            }
                            else if (sameYear) {
                                val format = DateConstants.sameYearFormat.value.format(Date(lastModifiedMillis))
                                format
                            }
                            else {
                                val format = DateConstants.otherYearFormat.value.format(Date(lastModifiedMillis))
                                format
                            }
                            title
                        }
                        // Scans the rows built so far, so a header is added only where its title
                        // first appears.
                        if (!(newList.any { it is GroupItem  && (it as GroupItem).title == groupTitle })) {
                            newList.add( GroupItem(groupTitle))
                        }
                        val listMap = (model as TransferViewModel).filesByDate
                        // A missing title gets a fresh list, and the put below stores it.
                        val bucket: MutableList<FileItem> = listMap.getOrDefault(groupTitle, ArrayList())
                        bucket.add(fileItem)
                        listMap[groupTitle] = bucket
                    }
                    newList.add( ContentItem(fileItem))
                }
                downstream.emit(newList)
            }

            else -> {
                // passes values on only once the counter has reached the threshold
                val tt = model as Ref.IntRef
                // With threshold 2 and a counter starting at 0, the first two values are dropped
                // as the counter goes to 1 and then 2. The third value and all later ones are
                // forwarded.
                if (tt.element >= threshold) {
                    downstream.emit(value)
                } else {
                    tt.element += 1
                }

            }
        }
    }
}
