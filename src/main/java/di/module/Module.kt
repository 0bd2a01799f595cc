package di.module

/** A Koin module. */
typealias Module = org.koin.core.module.Module
