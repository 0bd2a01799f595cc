package flow

import kotlinx.coroutines.flow.StateFlow

/** A state flow shared from a view model's scope (what stateIn gives). */
class StorageFlow<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
