/*
 * Creates a new year-month-day SimpleDateFormat with the China locale on every call, shared
 * through one static provider.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Callback

class DateFormatProvider(arity: Int) : Lambda<Any>(arity), Callback<Any> {

    companion object {
        @JvmField
        val instance = DateFormatProvider(0)
    }

    override fun invoke(): Any {
        // Each call gets its own formatter, since SimpleDateFormat is not thread-safe.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }
}
