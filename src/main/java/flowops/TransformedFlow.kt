package flowops

import kotlinx.coroutines.flow.Flow

/** A flow mapped from another (what mapLatest gives). */
class TransformedFlow<T>(private val flow: Flow<T>) : Flow<T> by flow
