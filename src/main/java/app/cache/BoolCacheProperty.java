package app.cache;

import callbacks.Callback;
import delegates.PropertyDelegate;
import intrinsics.KotlinIntrinsics;
import reflection.PropertyRef;

/**
 * Boolean property stored under its own name. Every set writes, even an unchanged value, and
 * nothing is notified.
 */
public final class BoolCacheProperty implements PropertyDelegate {
    public final Callback cacheProvider;
    public final boolean defaultValue;

    public BoolCacheProperty(Callback callback, boolean z) {
        this.cacheProvider = callback;
        this.defaultValue = z;
    }

    @Override
    public final void setValue(Object obj, PropertyRef kProperty, Object obj2) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        KotlinIntrinsics.checkNotNullParameter(kProperty, "property");
        ((CacheStore) this.cacheProvider.invoke()).putBoolean(kProperty.getName(), booleanValue);
    }

    @Override
    public final Object getValue(Object obj, PropertyRef kProperty) {
        KotlinIntrinsics.checkNotNullParameter(kProperty, "property");
        // An absent key yields defaultValue, and nothing is written on read.
        return Boolean.valueOf(((CacheStore) this.cacheProvider.invoke()).getBoolean(kProperty.getName(), this.defaultValue));
    }
}
