package common

import android.view.View
import app.common.ViewUtils

fun View.gone() = ViewUtils.setGone(this)

fun View.visible() = ViewUtils.setVisible(this)

/** A click listener that drops clicks within 200 ms of the last one. */
fun View.safeClick(action: (View) -> Unit) = ViewUtils.setSafeClickListener(this, action)
