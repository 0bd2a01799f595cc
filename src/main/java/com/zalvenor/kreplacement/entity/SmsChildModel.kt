/*
 * One message entry whose id, content and date are fixed strings, while its selection flag can
 * change.
 */
package com.zalvenor.kreplacement.entity

data class SmsChildModel(
    val id:String,
    val smsContent:String,
    val smsDate:String,
    var isSelected:Boolean
)
