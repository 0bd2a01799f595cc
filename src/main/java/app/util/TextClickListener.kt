package app.util

import android.view.View
import android.widget.TextView

/**
 * A reason of the close-feedback dialog (index 0 to 5): choosing it marks it and closes the ad
 * through the dialog's close entry (tv1).
 */
class TextClickListener(private val closeView: TextView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = true
        closeView.performClick()
    }
}
