/*
 * One delegate class serves four value kinds chosen by the kind field: float, long, nullable
 * string and non-null string. getValue and setValue switch on kind, handling float and long inline
 * and sending both string kinds through readString and writeString. Those two methods switch again
 * to decide how null is handled. Every value lives in the provider's cache store under the
 * delegated property's name.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TypedCacheProperty implements ReadWriteProperty {
    // 0 = float, 1 = long, 2 = nullable string, other = non-null string
    public final int kind;
    /**
     * Invoked on each access, so reads and writes always reach the store returned at that moment.
     */
    public final Function0 cacheProvider;

    public TypedCacheProperty(Function0 callback, int i) {
        this.kind = i;
        this.cacheProvider = callback;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted; a Double of 0.1 is narrowed to float before it is
                // stored.
                float floatValue = ((Number) obj2).floatValue();
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((CacheStore) this.cacheProvider.invoke()).putFloat(kProperty.getName(), floatValue);
                return;
            case 1:
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((CacheStore) this.cacheProvider.invoke()).putLong(kProperty.getName(), longValue);
                return;
            // Kind 2 and every other string kind share this path; writeString decides whether null
            // is allowed.
            case 2:
                writeString(kProperty, (String) obj2);
                return;
            default:
                writeString(kProperty, (String) obj2);
                return;
        }
    }

    public final String readString(KProperty kProperty) {
        switch (this.kind) {
            // Kind 2 returns whatever getStringOrNull gives; in MemoryStore, that is null for a
            // missing or non-string value.
            case 2:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                return ((CacheStore) this.cacheProvider.invoke()).getStringOrNull(kProperty.getName());
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                // Other kinds pass a literal empty-string fallback to getString, which in both
                // MemoryStore and MmkvStore never returns null.
                return ((CacheStore) this.cacheProvider.invoke()).getString(kProperty.getName(), "");
        }
    }

    public final void writeString(KProperty kProperty, String str) {
        switch (this.kind) {
            // A null string is allowed for kind 2; in MemoryStore it removes the key, so a later
            // read returns null.
            case 2:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((CacheStore) this.cacheProvider.invoke()).putString(kProperty.getName(), str);
                return;
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                // Non-null kinds reject null here, before touching the store.
                Intrinsics.checkNotNullParameter(str, "value");
                ((CacheStore) this.cacheProvider.invoke()).putString(kProperty.getName(), str);
                return;
        }
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                return Float.valueOf(((CacheStore) this.cacheProvider.invoke()).getFloat(kProperty.getName()));
            case 1:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                return Long.valueOf(((CacheStore) this.cacheProvider.invoke()).getLong(kProperty.getName()));
            default:
                // Every kind other than 0 and 1 is read through readString, which picks nullable
                // or non-null handling.
                return readString(kProperty);
        }
    }
}
