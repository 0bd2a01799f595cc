package app.cache;

import callbacks.Callback;
import delegates.DelegateFactory;
import intrinsics.KotlinIntrinsics;
import reflection.PropertyRef;

/**
 * Each call builds a new BoolCacheProperty. The storage key comes from the property name, not from
 * this factory.
 */
public final class BoolPropertyFactory implements DelegateFactory {
    public final Callback cacheProvider;
    public final boolean defaultValue;

    public BoolPropertyFactory(Callback callback, boolean z) {
        this.cacheProvider = callback;
        this.defaultValue = z;
    }

    @Override
    public final Object provideDelegate(PropertyRef kProperty) {
        Callback callback = this.cacheProvider;
        KotlinIntrinsics.checkNotNullParameter(callback, "$cacheProvider");
        // The property reference is only null-checked here.
        KotlinIntrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
        return new BoolCacheProperty(callback, this.defaultValue);
    }
}
