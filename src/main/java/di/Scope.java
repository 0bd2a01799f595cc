package di;

import org.koin.core.Koin;

import container.DependencyContainer;

/** The global Koin container, as a view model's getScope() hands it out. */
public class Scope extends DependencyContainer {
    public Scope(Koin koin) {
        super(koin);
    }
}
