@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package di.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's definition kinds (single, factory, scoped). */
typealias Kind = org.koin.core.definition.Kind

/** A Koin bean definition in the given scope, with no name of its own and no secondary types. */
fun <T> Definition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: Function2<Scope, ParametersHolder, T>,
    kind: Kind
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, emptyList())
