package container;

import org.koin.core.Koin;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The app's handle on the global Koin container: its properties (the config files loaded at
 * start) and its definitions, looked up by class.
 */
public class DependencyContainer {
    public final Koin koin;

    public DependencyContainer(Koin koin) {
        this.koin = koin;
    }

    public Object getProperty(String key) {
        return koin.getProperty(key);
    }

    public <T> T get(Class<T> cls) {
        return koin.get(JvmClassMappingKt.getKotlinClass(cls), null, null);
    }
}
