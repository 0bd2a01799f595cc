/*
 * Kotlin property delegate that keeps an int in the provider's cache store under the delegated
 * property's name. It returns the default for an absent key.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntCacheProperty implements ReadWriteProperty {
    public final Function0 cacheProvider;
    public final int defaultValue;

    public IntCacheProperty(Function0 callback, int i) {
        this.cacheProvider = callback;
        this.defaultValue = i;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        // Accepts any Number and truncates it with intValue, so a Long of 5000000000 is stored as
        // 705032704.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ((CacheStore) this.cacheProvider.invoke()).putInt(kProperty.getName(), intValue);
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The store's getInt takes the default first and the key second, the reverse of
        // getBoolean's order.
        return Integer.valueOf(((CacheStore) this.cacheProvider.invoke()).getInt(this.defaultValue, kProperty.getName()));
    }
}
