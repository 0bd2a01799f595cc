package app.ui2

import android.view.View

// index 0 reports a refusal, anything else an agreement; the listener gets an action that closes the dialog.
class ConsentChoiceClickHandler(
    private val listener: (Boolean, () -> Unit) -> Unit,
    private val dialog: PrivacyDialog,
    private val index: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (this.index) {
            0 -> {
                // The dialog is not closed here, because the listener receives the dismiss action
                // and decides when to run it.
                this.listener.invoke(false, DismissDialogAction(this.dialog, 0))
            }
            else -> {
                this.listener.invoke(true, DismissDialogAction(this.dialog, 1))
            }
        }
    }
}
