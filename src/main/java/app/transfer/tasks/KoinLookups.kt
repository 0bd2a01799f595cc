@file:OptIn(KoinInternalApi::class)

package app.transfer.tasks

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// ServiceProvider's lookups under Koin's names: the component's Koin, its scope registry, the root
// scope and a get by class.
internal fun KoinComponent.kreplacement(): Koin = getKoin()

internal val Koin.registry: ScopeRegistry
    get() = scopeRegistry

internal val ScopeRegistry.root: Scope
    get() = rootScope

internal fun <T : Any> Scope.service(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
