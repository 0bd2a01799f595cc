package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of two flows, joined by [transform] (what combine gives). */
class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: Any) : Flow<Any?> by combine(
    first, second, @Suppress("UNCHECKED_CAST") (transform as suspend (Any?, Any?) -> Any?)
)
