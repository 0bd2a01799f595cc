package flowutil

import flowops.TransformedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import state.ImportDetailStateFlow
import kotlin.coroutines.CoroutineContext

/** Kotlin lazy and flow operators for Java callers; each hands on to the library. */
object CoroutineUtils {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** [transform] is a suspend (value) -> result. */
    @JvmStatic
    fun mapLatest(flow: Flow<*>, transform: Any): TransformedFlow<Any?> =
        TransformedFlow(kotlinutil.KotlinUtils.mapLatest(flow, transform))

    /** Runs the upstream of [flow] on [context]. */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, context: CoroutineContext): ImportDetailStateFlow<T> = ImportDetailStateFlow(flow.flowOn(context))
}
