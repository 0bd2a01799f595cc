package flow;

import org.koin.core.context.GlobalContext;

import container.DependencyContainer;
import registry.ComponentRegistry;

/** Hands out the global Koin container (started by App) under the names the screens call. */
public final class FragmentScopeProvider {
    private FragmentScopeProvider() {
    }

    public static DependencyContainer create() {
        return instance();
    }

    public static ComponentRegistry instance() {
        return new ComponentRegistry(GlobalContext.INSTANCE.get());
    }

    public static di.Scope getDefaultScope() {
        return new di.Scope(GlobalContext.INSTANCE.get());
    }

    public static kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
