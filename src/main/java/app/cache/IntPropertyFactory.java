/*
 * Factory that produces an IntCacheProperty for each delegated property, passing along its
 * provider and default.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import delegates.DelegateFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntPropertyFactory implements DelegateFactory {
    public final Function0 cacheProvider;
    public final int defaultValue;

    public IntPropertyFactory(Function0 callback, int i) {
        this.cacheProvider = callback;
        this.defaultValue = i;
    }

    @Override
    public final Object provideDelegate(KProperty kProperty) {
        Function0 callback = this.cacheProvider;
        Intrinsics.checkNotNullParameter(callback, "$cacheProvider");
        Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
        // Each call builds a new delegate. The property argument is only null-checked, so all
        // delegates from one factory share the same provider and default.
        return new IntCacheProperty(callback, this.defaultValue);
    }
}
