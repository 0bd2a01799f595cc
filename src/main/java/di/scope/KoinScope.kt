package di.scope

/** A Koin scope. */
typealias KoinScope = org.koin.core.scope.Scope
