/*
 * Bundles a file's icon Int, name, fileFrom and size text, plus a mutable selection flag and a
 * Long size that defaults to 0.
 */
package com.zalvenor.kreplacement.entity

data class FileInformationModel(
    val icon:Int,
    val fileName:String,
    val fileFrom:String,
    val fileSize:String,
    var isSelect:Boolean,
    var fileLongSize:Long=0
)
