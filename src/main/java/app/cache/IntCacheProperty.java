package app.cache;

import callbacks.Callback;
import delegates.PropertyDelegate;
import intrinsics.KotlinIntrinsics;
import reflection.PropertyRef;

/**
 * Int property keyed by the property name. Reads fall back to defaultValue for an absent key.
 */
public final class IntCacheProperty implements PropertyDelegate {
    public final Callback cacheProvider;
    public final int defaultValue;

    public IntCacheProperty(Callback callback, int i) {
        this.cacheProvider = callback;
        this.defaultValue = i;
    }

    @Override
    public final void setValue(Object obj, PropertyRef kProperty, Object obj2) {
        // Any Number is narrowed to int. For example, a Long 4294967297 is stored as 1.
        int intValue = ((Number) obj2).intValue();
        KotlinIntrinsics.checkNotNullParameter(kProperty, "property");
        ((CacheStore) this.cacheProvider.invoke()).putInt(kProperty.getName(), intValue);
    }

    @Override
    public final Object getValue(Object obj, PropertyRef kProperty) {
        KotlinIntrinsics.checkNotNullParameter(kProperty, "property");
        // getInt takes the default first and the key second, the reverse of getBoolean.
        return Integer.valueOf(((CacheStore) this.cacheProvider.invoke()).getInt(this.defaultValue, kProperty.getName()));
    }
}
