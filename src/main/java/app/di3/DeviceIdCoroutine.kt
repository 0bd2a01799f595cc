package app.di3

import app.account.Helper
import di.scope.KoinScope
import di.support.Definitions
import kotlinx.coroutines.CoroutineScope

// Resolves the device id source from the scope, then always throws a NullPointerException.
internal fun deviceIdTask(scope: KoinScope): suspend CoroutineScope.() -> String? = {
    Definitions.requireInstance(scope.get(null, Helper::class, null))
    throw NullPointerException()
}
