/*
 * Routes a click on a MessageConfirmDialog button: dismissal always comes before onSure or
 * onCancel, so both callbacks run with the dialog already dismissed, whichever button was pressed.
 */
package app.ui2

import android.view.View
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog

// index 0: confirm button, anything else: cancel button.
class MessageConfirmClickHandler(
    private val dialog: MessageConfirmDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (this.index) {
            0 -> {
                this.dialog.dismiss()
                this.dialog.onSure()
            }
            else -> {
                this.dialog.dismiss()
                this.dialog.onCancel()
            }
        }
    }
}
