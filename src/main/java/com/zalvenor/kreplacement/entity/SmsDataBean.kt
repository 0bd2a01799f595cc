/*
 * Message record with fixed id, address and date strings, where only body can be reassigned after
 * creation.
 */
package com.zalvenor.kreplacement.entity

data class SmsDataBean(
    val id:String,
    val address: String,
    val date: String,
    var body : String
)
