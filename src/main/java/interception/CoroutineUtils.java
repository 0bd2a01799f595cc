package interception;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** intercepted(): the continuation wrapped by its dispatcher (Kotlin's own helper). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
