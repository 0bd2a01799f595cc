/*
 * String property delegate that writes, logs and notifies only when the new value differs from the
 * current one. A write reads the stored string, using the default when it is absent, and compares
 * it with the new value. On a difference, it stores the new value, logs old and new, and passes
 * the new string to the change callback. Reads return the stored string or the default.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.AdLog;
import app.util.Logger;
import kotlin.reflect.KProperty;

public final class StringObservableCacheProperty extends BaseCacheProperty {
    public final String defaultValue;
    public final Function1 onChanged;
    public final Function0 cacheProvider;

    public StringObservableCacheProperty(String str, Function1 function1, Function0 callback) {
        this.defaultValue = str;
        this.onChanged = function1;
        this.cacheProvider = callback;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Null values are rejected here, before anything is read or written.
        Intrinsics.checkNotNullParameter(str, "value");
        Function0 callback = this.cacheProvider;
        // The provider is invoked once for this read and again for the write below.
        String string = ((CacheStore) callback.invoke()).getString(kProperty.getName(), this.defaultValue);
        Intrinsics.checkNotNullParameter(string, "oldValue");
        // Equal strings skip everything; with default "on", setting "on" on an empty store writes
        // no key and fires no callback.
        if (!Intrinsics.areEqual((Object) string, (Object) str)) {
            ((CacheStore) callback.invoke()).putString(kProperty.getName(), str);
            Logger logger = AdLog.logger;
            AdLog.log("CJAdSdk", "StringObservableCacheProperty [" + kProperty.getName() + "] after change : " + string + " ==> " + str);
            // Called only after the store has been updated, so reading the property inside the
            // callback returns the new string.
            this.onChanged.invoke(str);
        }
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return ((CacheStore) this.cacheProvider.invoke()).getString(kProperty.getName(), this.defaultValue);
    }
}
