package state

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (what asStateFlow gives). */
class StorageFlow<T>(private val flow: StateFlow<T>) : ReadOnlyFlow<T>, StateFlow<T> by flow
