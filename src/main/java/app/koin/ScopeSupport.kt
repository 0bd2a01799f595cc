package app.koin

import scope.KoinScope

/** The root (default) scope is the one that outlives every screen. */
val KoinScope.isDefault: Boolean
    get() = isRoot
