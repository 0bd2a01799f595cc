package app.cache;

import callbacks.Callback;
import callbacks.ValueCallback;
import intrinsics.KotlinIntrinsics;
import app.util.AdLog;
import app.util.Logger;
import reflection.PropertyRef;

/**
 * String property that writes, logs and notifies only when the value actually changes.
 */
public final class StringObservableCacheProperty extends BaseCacheProperty {
    public final String defaultValue;
    public final ValueCallback onChanged;
    public final Callback cacheProvider;

    public StringObservableCacheProperty(String str, ValueCallback function1, Callback callback) {
        this.defaultValue = str;
        this.onChanged = function1;
        this.cacheProvider = callback;
    }

    @Override
    public final void setValue(Object obj, PropertyRef kProperty, Object obj2) {
        String str = (String) obj2;
        KotlinIntrinsics.checkNotNullParameter(kProperty, "property");
        // Null is rejected before any store access, so this property never removes a key.
        KotlinIntrinsics.checkNotNullParameter(str, "value");
        Callback callback = this.cacheProvider;
        // An absent key compares as defaultValue, so setting the default on an empty key is a
        // no-op with no callback.
        String string = ((CacheStore) callback.invoke()).getString(kProperty.getName(), this.defaultValue);
        KotlinIntrinsics.checkNotNullParameter(string, "oldValue");
        if (!KotlinIntrinsics.areEqual((Object) string, (Object) str)) {
            ((CacheStore) callback.invoke()).putString(kProperty.getName(), str);
            Logger logger = AdLog.logger;
            AdLog.log("CJAdSdk", "StringObservableCacheProperty [" + kProperty.getName() + "] after change : " + string + " ==> " + str);
            // Fires after the write, passing the new value.
            this.onChanged.invoke(str);
        }
    }

    @Override
    public final Object getValue(Object obj, PropertyRef kProperty) {
        KotlinIntrinsics.checkNotNullParameter(kProperty, "property");
        return ((CacheStore) this.cacheProvider.invoke()).getString(kProperty.getName(), this.defaultValue);
    }
}
