package utils

import android.content.Context
import app.common.ViewUtils

/** The screens' top spacing: the navigation bar height, or 32 dp when it is 0. */
fun Context.getDefaultSpacing(): Int = ViewUtils.getDefaultSpacing(this)
