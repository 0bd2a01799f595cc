/*
 * Boolean property delegate that is aware of changes. A write first reads the stored value, using
 * the default when the key is absent, and acts only when that value differs from the new one: it
 * stores the new value, logs old and new, and then calls the change callback with the new value.
 * Reads return the stored value or the default.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.AdLog;
import app.util.Logger;
import kotlin.reflect.KProperty;

public final class BoolObservableCacheProperty extends BaseCacheProperty {
    public final boolean defaultValue;
    /**
     * Receives the new Boolean after it has been written; it is not called when the value is
     * unchanged.
     */
    public final Function1 onChanged;
    public final Function0 cacheProvider;

    public BoolObservableCacheProperty(boolean z, Function1 function1, Function0 callback) {
        this.defaultValue = z;
        this.onChanged = function1;
        this.cacheProvider = callback;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The provider is invoked once to read and again to write, so both calls must return the
        // same store for the comparison to be meaningful.
        Function0 callback = this.cacheProvider;
        Object obj3 = Boolean.valueOf(((CacheStore) callback.invoke()).getBoolean(kProperty.getName(), this.defaultValue));
        // Comparison is against the default when the key is missing, so with default false,
        // setting false on an empty store writes nothing and fires no callback.
        if (!Intrinsics.areEqual(obj3, (Object) Boolean.valueOf(booleanValue))) {
            ((CacheStore) callback.invoke()).putBoolean(kProperty.getName(), booleanValue);
            Logger logger = AdLog.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("BoolObservableCacheProperty [");
            sb.append(kProperty.getName());
            sb.append("] after change : ");
            sb.append(obj3);
            sb.append(" ==> ");
            sb.append(booleanValue);
            AdLog.log("CJAdSdk", sb.toString());
            // Runs after the write, so a callback that reads the property back sees the new value.
            this.onChanged.invoke(Boolean.valueOf(booleanValue));
        }
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return Boolean.valueOf(((CacheStore) this.cacheProvider.invoke()).getBoolean(kProperty.getName(), this.defaultValue));
    }
}
