/*
 * Wraps a FileClear list with a type (default -1) and a page (default 0).
 */
package com.zalvenor.kreplacement.entity

data class DepthDataBean(
    val listData: ArrayList<FileClear>,
    var type: Int = -1,
    var page: Int = 0
)
