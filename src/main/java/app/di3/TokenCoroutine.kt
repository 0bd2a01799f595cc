package app.di3

import app.account.FinishRepository
import di.scope.KoinScope
import di.support.Definitions
import kotlinx.coroutines.CoroutineScope

// Resolves the token source from the scope, then always throws a NullPointerException.
internal fun tokenTask(scope: KoinScope): suspend CoroutineScope.() -> String? = {
    Definitions.requireInstance(scope.get(null, FinishRepository::class, null))
    throw NullPointerException()
}
