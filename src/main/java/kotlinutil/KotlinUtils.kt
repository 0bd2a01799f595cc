/*
 * The flow steps can be chained: mapLatest casts its untyped transform, flowOn moves upstream work
 * onto a context, and stateIn shares the result in a scope, each wrapped in a delegating type.
 */
package kotlinutil

import flow.ImportDetailStateFlow
import flow.StorageFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/** Kotlin lazy and flow operators for Java callers; each hands on to the library. */
object KotlinUtils {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** [transform] is a suspend (value) -> result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mapLatest(flow: Flow<*>, transform: Any): Flow<Any?> =
        (flow as Flow<Any?>).mapLatest(transform as suspend (Any?) -> Any?)

    /**
     * Operators before this call run on context; the wrapper only delegates.
     */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): ImportDetailStateFlow<T> = ImportDetailStateFlow(flow.flowOn(context))

    /**
     * Shares in scope as started allows; value reads initialValue until upstream emits.
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StorageFlow<T> =
        StorageFlow(flow.stateIn(scope, started, initialValue))
}
