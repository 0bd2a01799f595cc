package utils

import android.view.View
import app.common.ViewUtils

/** A click listener that drops clicks within 200 ms of the last one. */
fun View.setSafeClickListener(action: (View) -> Unit) {
    ViewUtils.setSafeClickListener(this, action)
}
