package com.zalvenor.kreplacement.entity

/**
 * EventBus event: the messages just deleted from the SMS provider on a list screen.
 */
data class SmsDeleteEvent(val smsList: List<SmsDataBean>)
