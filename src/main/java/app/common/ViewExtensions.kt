/*
 * Each extension passes its receiver view as the first argument to the ViewUtils method of the
 * same name.
 */
package app.common

import android.view.View

/** Kotlin forms of [ViewUtils]' statics. */
fun View.setGone() = ViewUtils.setGone(this)

fun View.setVisible() = ViewUtils.setVisible(this)

fun View.setSafeClickListener(action: (View) -> Unit) = ViewUtils.setSafeClickListener(this, action)
