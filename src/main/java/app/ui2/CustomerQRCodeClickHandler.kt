package app.ui2

import android.view.View
import com.zalvenor.kreplacement.dialog.CustomerQRCodeDialog

// index 0: close button, anything else: runs the dialog's action before closing it.
class CustomerQRCodeClickHandler(
    private val dialog: CustomerQRCodeDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (this.index) {
            0 -> {
                this.dialog.dismiss()
            }
            else -> {
                // Unlike the other handlers, the action runs before dismissal, so the dialog stays
                // open if the callback throws.
                this.dialog.callback.invoke()
                this.dialog.dismiss()
            }
        }
    }
}
