package inject;

import org.koin.core.Koin;

import container.ScopeHolder;

/** The global Koin container, as the screens reach it. */
public class Container extends ScopeHolder {
    public Container(Koin koin) {
        super(koin);
    }
}
