/*
 * Produces a Handler whose messages are asynchronous for a given looper, and wraps one for the
 * main looper as a coroutine dispatcher.
 */
package app.compat2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, Handler.createAsync exists; on older versions the hidden (Looper, Callback,
        // Boolean) constructor is tried with async set to true, and a plain Handler is used if
        // that constructor is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    /**
     * If the reflection above fails, this is null instead of the failure breaking object
     * initialisation.
     */
    private val mainHandler = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null
}
