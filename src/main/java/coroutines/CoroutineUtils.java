package coroutines;

import dialogs.Dialog2;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(initializer) (synchronized), as the Lazy type the screens name. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Dialog2 lazyOf(Function0<?> initializer) {
        return new Dialog2.Synchronized(initializer);
    }
}
