/*
 * Builds a zero-argument function that looks up one Koin-registered dependency each time it is
 * invoked, with the index fixed at construction choosing which type is fetched.
 */
package app.di2

import app.action.ImportDetailLifecycleAction
import app.repository.FinishRepository
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

// Resolves one dependency from the root scope, selected by index.
class ServiceFactory(val scope: KoinComponent, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Indexes 0 to 2 each pick a fixed type, and any other index, including a negative one, falls
     * through to RecordDao; nothing is cached, so every call asks Koin again.
     */
    override fun invoke(): Any? = when (index) {
        0 -> scope.getKoin().get<LoginService>()
        1 -> scope.getKoin().get<FinishRepository>()
        2 -> scope.getKoin().get<ImportDetailLifecycleAction>()
        else -> scope.getKoin().get<RecordDao>()
    }
}
