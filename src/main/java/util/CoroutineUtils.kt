package util

import kotlinx.coroutines.flow.Flow

/** Kotlin standard-library helpers the decompiled callers reach under this name. */
object CoroutineUtils {
    /** lazy(mode, initializer). */
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** lazy(initializer), synchronized. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** Runs action for each value of flow until the flow ends or the caller is cancelled. */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    /** A scope running on dispatcher (CoroutineScope(dispatcher)). */
    @JvmStatic
    fun getScope(dispatcher: kotlinx.coroutines.CoroutineDispatcher): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(dispatcher)

    /** arrayListOf(*elements). */
    @JvmStatic
    fun <T> arrayListOf(elements: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    /** A scope of its own, with a Job, on the given context (CoroutineScope(context)). */
    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(context)

    /** A click listener that ignores repeated taps (ViewUtils.setSafeClickListener). */
    @JvmStatic
    fun setSafeClickListener(view: android.view.View, action: (android.view.View) -> Unit) {
        view.setSafeClickListener(action)
    }
}
