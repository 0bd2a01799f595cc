@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di3

import di.registry.KoinInternals
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Whether the module creates its singletons when Koin starts. */
val Module.createdAtStart: Boolean
    get() = KoinInternals.createdAtStart(this)

/** Registers a factory definition under its type, as Koin's factory { } does. */
fun Module.addFactory(factory: InstanceFactory<*>) {
    indexPrimaryType(factory)
}
