/*
 * Factory that creates a TypedCacheProperty for each delegated property, mapping its own kind to
 * the delegate's kind and sharing its provider.
 */
package app.cache;

import kotlin.jvm.functions.Function0;
import delegates.DelegateFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TypedPropertyFactory implements DelegateFactory {
    // Passed on to TypedCacheProperty: 0 = float, 1 = long, 2 = nullable string, other = non-null string
    public final int kind;
    public final Function0 cacheProvider;

    public TypedPropertyFactory(Function0 callback, int i) {
        this.kind = i;
        this.cacheProvider = callback;
    }

    @Override
    public final Object provideDelegate(KProperty kProperty) {
        // Kinds 0, 1 and 2 are passed through unchanged. Any other value, such as 7 or -1, is
        // normalized to 3, which TypedCacheProperty treats as the non-null string kind like any
        // value other than 0, 1 or 2.
        switch (this.kind) {
            case 0:
                Function0 callback = this.cacheProvider;
                Intrinsics.checkNotNullParameter(callback, "$cacheProvider");
                // The property is only null-checked. Delegates from one factory are therefore
                // alike and take the key name from the property handed to each get or set.
                Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback, 0);
            case 1:
                Function0 callback2 = this.cacheProvider;
                Intrinsics.checkNotNullParameter(callback2, "$cacheProvider");
                Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback2, 1);
            case 2:
                Function0 callback3 = this.cacheProvider;
                Intrinsics.checkNotNullParameter(callback3, "$cacheProvider");
                Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback3, 2);
            default:
                Function0 callback4 = this.cacheProvider;
                Intrinsics.checkNotNullParameter(callback4, "$cacheProvider");
                Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback4, 3);
        }
    }
}
