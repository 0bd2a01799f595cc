package scope;

import org.koin.core.context.GlobalContext;

import container.DependencyContainer;
import container.ScopeHolder;
import inject.Container;
import inject.Injector;

/** Hands out the global Koin container (started by App) under the types its callers use. */
public final class FragmentScopeProvider {
    private FragmentScopeProvider() {
    }

    public static Container current() {
        return new Container(GlobalContext.INSTANCE.get());
    }

    public static ScopeHolder get() {
        return current();
    }

    public static DependencyContainer getContainer() {
        return current();
    }

    public static Injector getKoin() {
        return new Injector(GlobalContext.INSTANCE.get());
    }
}
