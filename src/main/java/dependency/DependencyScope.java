package dependency;

import di.Scope;

/** A view model that reaches the global Koin container through getScope(). */
public interface DependencyScope extends di.DependencyScope {
    Scope getScope();
}
