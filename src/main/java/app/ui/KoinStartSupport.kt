@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

// The Koin members the startup branch of CallbackDispatcher calls, under its names.

val KoinApplication.a: Koin
    get() = koin

/** Koin's own default: definitions may override earlier ones. */
val KoinApplication.b: Boolean
    get() = true

var Koin.e: Any
    get() = logger
    set(value) = setupLogger(value as Logger)

val Koin.b_3: Any
    get() = instanceRegistry

val InstanceRegistry.c_3: Any
    get() = instances

fun Koin.f(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) =
    loadModules(modules, allowOverride, createEagerInstances)

fun Logger.c(level: Level): Boolean = isAt(level)

fun Logger.d(level: Level, message: String) = log(level, message)

fun Logger.b(level: Level, message: String) = log(level, message)
