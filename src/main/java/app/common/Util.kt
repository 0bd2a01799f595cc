package app.common

import android.app.Application

/**
 * The running application, for code without a context at hand. App sets it at start; before that
 * it is looked up from the process.
 */
object Util {
    private var app: Application? = null

    @JvmStatic
    var instance: Application
        get() = app ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application).also { app = it }
        set(value) {
            app = value
        }
}
