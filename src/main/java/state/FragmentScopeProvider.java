package state;

import inject.Injector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.context.GlobalContext;

/** Mutable state and the global Koin container for the file manager's view models. */
public final class FragmentScopeProvider {
    private FragmentScopeProvider() {
    }

    public static MutableStateFlow createState(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Injector getKoin() {
        return new Injector(GlobalContext.INSTANCE.get());
    }
}
