/*
 * Builds the app's Room CacheDatabase under the name "transfer" from the Context held in Koin; the
 * Koin parameters are ignored.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.ralterix.android.repository.db.CacheDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DatabaseFactory(
    arity: Int
): Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any>{
    companion object {
        val databaseProvider = DatabaseFactory(2)
    }
    /**
     * fallbackToDestructiveMigration makes a schema version change with no matching migration drop
     * and recreate the tables, losing the cached rows.
     */
    override fun invoke(scopeKoin: Scope, params: ParametersHolder): Any =
        scopeKoin.let { scope ->
            Room.databaseBuilder(
                scope.get<Context>(null,null),
                CacheDatabase::class.java,
                "transfer"
            ).fallbackToDestructiveMigration().build()
        }
}
