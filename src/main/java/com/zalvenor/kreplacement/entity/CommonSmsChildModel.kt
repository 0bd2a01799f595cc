/*
 * Holds one SMS entry with a mutable selection flag and its list position.
 */
package com.zalvenor.kreplacement.entity

data class CommonSmsChildModel(
    val id: String,
    val smsContent: String,
    val smsDate: String,
    val phone: String,
    var isSelected: Boolean,
    val position: Int
)
