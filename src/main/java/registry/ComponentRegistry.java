package registry;

import org.koin.core.Koin;

import inject.Container;

/** The global Koin container, as the Wi-Fi Direct receiver reaches it. */
public class ComponentRegistry extends Container {
    public ComponentRegistry(Koin koin) {
        super(koin);
    }
}
