/*
 * Click handler that closes the dialog held by the PrivacyDialog2 holder, then runs the callback.
 */
package app.ui2

import android.view.View

class DismissAndInvokeHandler(
    private val holder: PrivacyDialog2,
    private val callback: () -> Unit,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        this.holder.dialog.dismiss()
        this.callback.invoke()
    }
}
