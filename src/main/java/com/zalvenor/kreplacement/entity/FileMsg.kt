/*
 * Immutable value pairing a key and a name with a file size held as a Long.
 */
package com.zalvenor.kreplacement.entity

data class FileMsg(
    val key:String,
    val name:String,
    val sizeFile:Long
)
