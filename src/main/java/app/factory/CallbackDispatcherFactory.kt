/*
 * Lets callers obtain a CallbackDispatcher without naming its implementation.
 */
package app.factory

import app.ui.CallbackDispatcher

/** Supplies callback dispatchers. */
interface CallbackDispatcherFactory {
    fun createCallbackDispatcher(): CallbackDispatcher
}
