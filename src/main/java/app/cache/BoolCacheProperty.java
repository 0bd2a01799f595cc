/*
 * Kotlin property delegate that keeps a boolean in the cache store returned by the provider. The
 * key is the delegated property's name, and the default is returned when nothing is stored.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BoolCacheProperty implements ReadWriteProperty {
    /**
     * Invoked on every get and set, so each access goes to whatever store the provider returns at
     * that moment.
     */
    public final Function0 cacheProvider;
    public final boolean defaultValue;

    public BoolCacheProperty(Function0 callback, boolean z) {
        this.cacheProvider = callback;
        this.defaultValue = z;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        // The cast and unboxing run before the null check, so a non-Boolean value throws
        // ClassCastException and a null one throws NullPointerException.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ((CacheStore) this.cacheProvider.invoke()).putBoolean(kProperty.getName(), booleanValue);
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // A key never written yields the default; with default true and an empty store, the
        // property reads true.
        return Boolean.valueOf(((CacheStore) this.cacheProvider.invoke()).getBoolean(kProperty.getName(), this.defaultValue));
    }
}
