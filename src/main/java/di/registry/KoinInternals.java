package di.registry;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** Koin values that Koin keeps module-internal for Kotlin callers (public to Java). */
public final class KoinInternals {
    private KoinInternals() {
    }

    public static Qualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
