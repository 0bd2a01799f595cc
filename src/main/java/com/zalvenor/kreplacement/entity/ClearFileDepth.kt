package com.zalvenor.kreplacement.entity

/**
 * Wraps a file object of any type with its key, size, and selection and deletion flags.
 */
data class ClearFileDepth @JvmOverloads constructor(
    val key:String,
    val file: Any,
    val fileSize :Long,
    var select: Boolean = false,
    var isDelete: Boolean = false,
    var duration:String? = null,
    var album:String? = null
)
