package app.scope

import app.ui.CallbackDispatcher
import app.ui.ErrorState

/** Creates callback dispatchers: each one marks a fresh error state (CallbackDispatcher index 0). */
object FragmentScopeProvider {
    @JvmStatic
    fun createDispatcher(): CallbackDispatcher = CallbackDispatcher(ErrorState(), 0)
}
