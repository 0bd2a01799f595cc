package app.di3

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The scope calls of this package in the argument order they are written in:
// get(qualifier, class, parameters) and the scope's Koin as a property.
internal fun Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any? =
    get<Any?>(clazz, qualifier, parameters)

internal val Scope.koin: Koin
    get() = getKoin()
