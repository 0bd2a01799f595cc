/*
 * Immutable triple of an icon Int, a title and content text, compared by value as a data class.
 */
package com.zalvenor.kreplacement.entity

data class SavePathEntity(
    val icon:Int,
    val title:String,
    val content:String
)
