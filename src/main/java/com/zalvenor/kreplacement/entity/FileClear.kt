/*
 * Parcelable record pairing a path with an optional Uri, a string key and an integer type.
 */
package com.zalvenor.kreplacement.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileClear(
    val path: String,
    val url: Uri?,
    val key: String,
    val type: Int
) : Parcelable
