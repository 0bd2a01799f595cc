package z7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The read-only view of a state flow (asStateFlow). */
fun <T> b1_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
