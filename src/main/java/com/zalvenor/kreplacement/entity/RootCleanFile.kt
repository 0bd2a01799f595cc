/*
 * Pairs a path with its length, and new instances start selected unless isSelect is passed as
 * false.
 */
package com.zalvenor.kreplacement.entity

data class RootCleanFile(
    val path:String,
    val length:Long,
    var isSelect:Boolean=true
)
