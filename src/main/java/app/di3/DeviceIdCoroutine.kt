package app.di3

import app.account.Helper
import org.koin.core.scope.Scope as KoinScope
import kotlinx.coroutines.CoroutineScope

// Resolves the device id source from the scope and returns this device's id.
internal fun deviceIdTask(scope: KoinScope): suspend CoroutineScope.() -> String? = {
    (scope.get(null, Helper::class, null) as Helper).deviceId()
}
