package inject;

import container.DependencyContainer;
import scope.FragmentScopeProvider;

/**
 * A class that reaches the global Koin container (Koin's KoinComponent), with the container
 * accessors its implementers name.
 */
public interface DependencyScope extends di.DependencyScope {
    default DependencyContainer getDispatcher() {
        return FragmentScopeProvider.getContainer();
    }

    default DependencyContainer getScope() {
        return FragmentScopeProvider.getContainer();
    }

    default registry.ComponentRegistry getComponentRegistry() {
        return flow.FragmentScopeProvider.instance();
    }
}
