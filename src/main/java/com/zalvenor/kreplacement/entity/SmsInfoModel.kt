/*
 * Wraps a list of SmsDataBean with an icon Int, a name and a mutable selection flag.
 */
package com.zalvenor.kreplacement.entity

data class SmsInfoModel(
    val smsIcon:Int,
    val smsName:String,
    val smsList:List<SmsDataBean>,
    var isSelected:Boolean
)
