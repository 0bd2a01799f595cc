@file:JvmName("SizeText")

package com.bumptech.glide

/** Size text of a byte count, as [c.u] writes it (e.g. 1536 gives "1.5KB"). */
fun Long.u(): String = c.u(this)
