package app.di3

import app.account.FinishRepository
import org.koin.core.scope.Scope as KoinScope
import kotlinx.coroutines.CoroutineScope

// Resolves the token source from the scope and returns its token (null when none is saved).
internal fun tokenTask(scope: KoinScope): suspend CoroutineScope.() -> String? = {
    (scope.get(null, FinishRepository::class, null) as FinishRepository).token
}
