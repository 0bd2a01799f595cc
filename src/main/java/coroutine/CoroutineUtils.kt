package coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** The flow operators the picker chains call by these names; each hands on to kotlinx.coroutines. */
@Suppress("UNCHECKED_CAST")
object CoroutineUtils {
    /** collect: [action] is a suspend block taking each value. */
    suspend fun collect(flow: Flow<*>, action: Any) {
        val block = action as suspend (Any?) -> Any?
        flow.collect { block(it) }
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T, R> flatMapLatest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
