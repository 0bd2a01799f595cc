@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The global Koin container, reached through its root scope. */
class DependencyContainer(val koin: Koin) {
    val scope: RootScope
        get() = RootScope(koin)

    /** The root scope's lookup, qualifier first. */
    class RootScope(private val koin: Koin) {
        fun resolve(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any? =
            koin.scopeRegistry.rootScope.get(clazz, qualifier, parameters)
    }
}
