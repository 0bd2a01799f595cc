/*
 * Raw-typed wrapper over Kotlin's lazy; the mode decides how concurrent first reads are
 * synchronised.
 */
package lazyutils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(mode, initializer) for Java callers.
 */
public final class CoroutineUtils {
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
