package app.cache;

import callbacks.Callback;
import delegates.DelegateFactory;
import intrinsics.KotlinIntrinsics;
import reflection.PropertyRef;

/**
 * Creates TypedCacheProperty delegates. Any kind outside 0..2 is passed on as 3, which
 * TypedCacheProperty treats as a non-null string.
 */
public final class TypedPropertyFactory implements DelegateFactory {
    // Passed on to TypedCacheProperty: 0 = float, 1 = long, 2 = nullable string, other = non-null string
    public final int kind;
    public final Callback cacheProvider;

    public TypedPropertyFactory(Callback callback, int i) {
        this.kind = i;
        this.cacheProvider = callback;
    }

    @Override
    public final Object provideDelegate(PropertyRef kProperty) {
        // The branches differ only in the kind they pass on, and a new delegate is built for every
        // property.
        switch (this.kind) {
            case 0:
                Callback callback = this.cacheProvider;
                KotlinIntrinsics.checkNotNullParameter(callback, "$cacheProvider");
                KotlinIntrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback, 0);
            case 1:
                Callback callback2 = this.cacheProvider;
                KotlinIntrinsics.checkNotNullParameter(callback2, "$cacheProvider");
                KotlinIntrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback2, 1);
            case 2:
                Callback callback3 = this.cacheProvider;
                KotlinIntrinsics.checkNotNullParameter(callback3, "$cacheProvider");
                KotlinIntrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback3, 2);
            // Example: kind 7 and kind -1 both yield a delegate of kind 3.
            default:
                Callback callback4 = this.cacheProvider;
                KotlinIntrinsics.checkNotNullParameter(callback4, "$cacheProvider");
                KotlinIntrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
                return new TypedCacheProperty(callback4, 3);
        }
    }
}
