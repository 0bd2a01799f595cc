package app.cache;

import callbacks.Callback;
import delegates.DelegateFactory;
import intrinsics.KotlinIntrinsics;
import reflection.PropertyRef;

/**
 * Int counterpart of BoolPropertyFactory. Each call returns a new IntCacheProperty sharing this
 * provider and default.
 */
public final class IntPropertyFactory implements DelegateFactory {
    public final Callback cacheProvider;
    public final int defaultValue;

    public IntPropertyFactory(Callback callback, int i) {
        this.cacheProvider = callback;
        this.defaultValue = i;
    }

    @Override
    public final Object provideDelegate(PropertyRef kProperty) {
        Callback callback = this.cacheProvider;
        KotlinIntrinsics.checkNotNullParameter(callback, "$cacheProvider");
        // The property reference is only null-checked here.
        KotlinIntrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
        return new IntCacheProperty(callback, this.defaultValue);
    }
}
