package timeformat

import java.text.SimpleDateFormat
import java.util.Locale

/** Date and duration formats of the file rows. */
object DateConstants {
    /** Date and time of a file row, e.g. 2024/03/05 14:07. */
    @JvmField
    val dateFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()) }

    /** Group title of a file from this year, e.g. 03月05日. */
    @JvmField
    val sameYearFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("MM月dd日", Locale.getDefault()) }

    /** Group title of a file from an earlier year, e.g. 2023年03月05日. */
    @JvmField
    val otherYearFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()) }

    /** A play time in milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
