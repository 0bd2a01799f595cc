package dimension

import android.content.res.Resources

/** dp in pixels, by the system's display density. */
fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
