/*
 * Factory that hands out a BoolCacheProperty for each delegated property, all sharing this
 * factory's provider and default.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import delegates.DelegateFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BoolPropertyFactory implements DelegateFactory {
    public final Function0 cacheProvider;
    public final boolean defaultValue;

    public BoolPropertyFactory(Function0 callback, boolean z) {
        this.cacheProvider = callback;
        this.defaultValue = z;
    }

    @Override
    public final Object provideDelegate(KProperty kProperty) {
        Function0 callback = this.cacheProvider;
        Intrinsics.checkNotNullParameter(callback, "$cacheProvider");
        Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
        // Builds a fresh delegate on each call. The property is only null-checked, so delegates
        // from one factory differ only by the property name they later receive on get and set.
        return new BoolCacheProperty(callback, this.defaultValue);
    }
}
