package com.zalvenor.kreplacement.entity

import android.view.View

/**
 * Titled entry holding a size, a map of string keys to item lists, and an optional View.
 */
data class ClearDepth @JvmOverloads constructor(
    val title:String,
    var size:Int = 0,
    var fileMap: HashMap<String, ArrayList<Any>>? = null,
    var view: View? = null
)
