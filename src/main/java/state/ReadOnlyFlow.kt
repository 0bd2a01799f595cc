package state

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow. */
interface ReadOnlyFlow<T> : StateFlow<T>
