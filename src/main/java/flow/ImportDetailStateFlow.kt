package flow

import kotlinx.coroutines.flow.Flow

/** A flow moved onto another dispatcher (what flowOn gives). */
class ImportDetailStateFlow<T>(private val flow: Flow<T>) : Flow<T> by flow
