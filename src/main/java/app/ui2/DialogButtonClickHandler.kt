/*
 * Handles clicks on MessageConfirmDialog2's buttons; the index is fixed when the handler is built,
 * and the dialog is dismissed before its confirmListener or cancelListener runs.
 */
package app.ui2

import android.view.View

// index 0: confirm button, anything else: cancel button.
class DialogButtonClickHandler(
    private val dialog: MessageConfirmDialog2,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (this.index) {
            0 -> {
                this.dialog.dismiss()
                this.dialog.confirmListener.invoke()
            }
            else -> {
                this.dialog.dismiss()
                this.dialog.cancelListener.invoke()
            }
        }
    }
}
