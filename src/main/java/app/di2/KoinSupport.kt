@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di2

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The Koin members ServiceFactory calls, under its names.

fun KoinComponent.k(): Koin = getKoin()

val Koin.a: Any
    get() = scopeRegistry

val ScopeRegistry.d: Scope
    get() = rootScope

fun Scope.a(qualifier: Qualifier?, cls: KClass<*>, parameters: ParametersDefinition?): Any? =
    get(cls, qualifier, parameters)
