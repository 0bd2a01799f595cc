/*
 * Supplies a screen's dependency on each invoke: the index picks a class, which is looked up in
 * the global Koin container, and that instance is returned.
 */
package callbacks;

import org.koin.core.context.GlobalContext;

import app.config.StopRepository;
import app.ui2.MainViewModel;
import app.wifi.WifiDirectManager;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * Resolves a screen's dependency from Koin, by index: 0 and 2 WifiDirectManager, 1 the channel
 * repository, 4 MainViewModel.
 */
public final class InstanceProvider implements Function0<Object> {
    public final Object owner;
    public final int index;

    public InstanceProvider(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Indices 0 and 2 resolve the same class; index 3 or any unlisted index throws rather than
        // returning null.
        switch (index) {
            case 0:
            case 2:
                return get(WifiDirectManager.class);
            case 1:
                return get(StopRepository.class);
            case 4:
                return get(MainViewModel.class);
            default:
                throw new IllegalArgumentException("no instance for index " + index);
        }
    }

    private static Object get(Class<?> cls) {
        // Koin must already be started, or GlobalContext.get() throws; the lookup passes no
        // qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(cls), null, null);
    }
}
