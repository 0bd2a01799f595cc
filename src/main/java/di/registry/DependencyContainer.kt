package di.registry

import org.koin.core.qualifier.Qualifier

/** The container's root scope, whose qualifier every app definition uses. */
object DependencyContainer {
    val qualifier: Qualifier = KoinInternals.rootScopeQualifier()
}
