/*
 * Turns an integer status result into a callback notification and, on status 200, a skip of the
 * dialog through the dismisser; the nonzero kind also records that the VIP dialog was shown before
 * skipping.
 */
package app.ad

import com.ralterix.android.ad.repository.localcache.AdLocalCache
import callbacks.ActionCallback
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class DismissOnResult(
    val onResult: ActionCallback,
    val dismisser: DialogNode,
    val dialog: WorkFlow,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Fixed at false, so a non-200 code never skips the dialog.
     */
    val dismissOnFailure: Boolean = false

    override fun invoke(result: Any?) {
        // The argument must be a Number, or the cast throws.
        handleResult((result as Number).toInt())
    }

    fun handleResult(statusCode: Int) {
        when (kind) {
            0 -> {
                // The callback hears every code before the skip decision; for example, 404 is
                // reported and the dialog stays.
                onResult(statusCode)
                when {
                    statusCode == 200 -> dismisser.skipNode(dialog)
                    dismissOnFailure -> dismisser.skipNode(dialog)
                }
            }
            else -> {
                onResult(statusCode)
                when {
                    statusCode == 200 -> {
                        AdLocalCache.setVipDialogShowed(true)
                        dismisser.skipNode(dialog)
                    }
                    dismissOnFailure -> dismisser.skipNode(dialog)
                }
            }
        }
    }
}
