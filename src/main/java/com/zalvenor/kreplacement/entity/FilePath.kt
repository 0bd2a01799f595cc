package com.zalvenor.kreplacement.entity

/**
 * @param path  检索的路径
 */
data class FilePath(
    val isData:Boolean,
    val path:String,
    val suffix:List<String>?
)
