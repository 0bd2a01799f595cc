/*
 * Waits delayTime milliseconds inside a coroutine, then dismisses the tip dialog; if the coroutine
 * is cancelled during the wait, the dismiss never runs.
 */
package app.common

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class DialogDismissTask(
    private val delayTime: Long,
    private val dialog: QMUITipDialog
) {

    suspend fun run() {
        kotlinx.coroutines.delay(delayTime)
        dialog.dismiss()
    }
}
