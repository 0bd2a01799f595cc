package com.zalvenor.kreplacement.entity

/**
 * Groups ClearFileDepth items under a key, with a date and selection flag.
 */
data class ClearDateDepth @JvmOverloads constructor(
    val key:String,
    var dataList: ArrayList<ClearFileDepth>? = null,
    var date:Long = 0,
    var select: Boolean = false
)
