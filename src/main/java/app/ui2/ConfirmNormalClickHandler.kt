/*
 * Click handler for the two buttons of a ConfirmNormalDialog; each click dismisses the dialog
 * first and only then calls onSure or onCancel, so those callbacks run with the dialog already
 * dismissed.
 */
package app.ui2

import android.view.View
import com.zalvenor.kreplacement.dialog.ConfirmNormalDialog

// index 0: confirm button, anything else: cancel button.
class ConfirmNormalClickHandler(
    private val dialog: ConfirmNormalDialog,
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
