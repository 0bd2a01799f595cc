package common

import android.content.Context
import app.common.ViewUtils

/** The status bar's height in pixels, 0 where the system declares none. */
fun Context.statusBarHeight(): Int = ViewUtils.getStatusBarHeight(this)
