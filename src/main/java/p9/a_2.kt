package p9

/** Koin's registry of scopes. */
typealias a_2 = org.koin.core.registry.ScopeRegistry
