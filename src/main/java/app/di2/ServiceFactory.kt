package app.di2

import app.action.ImportDetailLifecycleAction
import app.repository.FinishRepository
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import kotlin.jvm.internal.Lambda

// Resolves one dependency from the root scope, selected by index.
class ServiceFactory(val scope: g9.a_2, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Any index other than 0, 1 or 2 falls through to RecordDao, so an out-of-range index resolves
     * the DAO instead of failing.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (scope.k().a as p9.a_2).d.a(null, LoginService::class, null)
        1 -> (scope.k().a as p9.a_2).d.a(null, FinishRepository::class, null)
        2 -> (scope.k().a as p9.a_2).d.a(null, ImportDetailLifecycleAction::class, null)
        else -> (scope.k().a as p9.a_2).d.a(null, RecordDao::class, null)
    }
}
