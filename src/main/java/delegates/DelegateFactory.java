package delegates;

import kotlin.reflect.KProperty;

/** Hands out the delegate for one property; the cache property factories implement it. */
public interface DelegateFactory {
    Object provideDelegate(KProperty property);
}
