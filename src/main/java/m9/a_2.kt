package m9

/** A Koin module (the argument: created at start). */
typealias a_2 = org.koin.core.module.Module
