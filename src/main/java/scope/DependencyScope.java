package scope;

/**
 * A view model that reaches the global Koin container. Its implementers read the container
 * through getKoin(), typed as they need it.
 */
public interface DependencyScope {
    default Object getKoin() {
        return FragmentScopeProvider.getKoin();
    }
}
