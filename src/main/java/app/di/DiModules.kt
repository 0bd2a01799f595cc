package app.di

import app.di3.ModuleDefinitions
import org.koin.dsl.module

/** The process-wide coroutine scope's module. */
object DiModules {
    @JvmField
    val scopeModule = module(moduleDeclaration = ModuleDefinitions.scopeModule)
}
