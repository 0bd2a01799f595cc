package container;

import org.koin.core.Koin;

/** The global Koin container, as the settings holder of a view model. */
public class ScopeHolder extends DependencyContainer {
    public ScopeHolder(Koin koin) {
        super(koin);
    }
}
