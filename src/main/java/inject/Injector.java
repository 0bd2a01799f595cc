package inject;

import org.koin.core.Koin;

/** The global Koin container, as a view model's getKoin() hands it out. */
public class Injector extends Container {
    public Injector(Koin koin) {
        super(koin);
    }
}
