package logging

import android.util.Log

/**
 * The app's log entry: log(priority, throwable, format, args) formats the message only when
 * arguments are given, appends the throwable's stack trace after " : ", and writes it to the
 * Android log under the tag "Logger".
 */
class Logger private constructor() {
    fun log(priority: Int, throwable: Throwable?, format: String, vararg args: Any?) {
        var message = if (args.isEmpty()) format else String.format(format, *args)
        if (throwable != null) {
            message = if (message.isEmpty()) Log.getStackTraceString(throwable)
            else message + " : " + Log.getStackTraceString(throwable)
        }
        Log.println(priority.coerceIn(Log.VERBOSE, Log.ASSERT), "Logger", message.ifEmpty { "Empty/NULL log message" })
    }

    companion object {
        @JvmField
        val instance = Logger()
    }
}
