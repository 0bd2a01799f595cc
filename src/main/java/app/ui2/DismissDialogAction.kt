/*
 * Deferred action that closes the given PrivacyDialog whenever it is invoked.
 */
package app.ui2

class DismissDialogAction(private val dialog: PrivacyDialog, private val index: Int) : () -> Unit {
    override fun invoke() {
        this.dialog.dismiss()
    }
}
