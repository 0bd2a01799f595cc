/*
 * Context with no elements, shared through INSTANCE. fold returns the initial value without
 * calling the operation, and get returns null after its key check. minusKey returns this same
 * object, and plus returns the other context, so adding anything to the empty context yields that
 * context.
 */
package coroutine;

import java.io.Serializable;

import functions.Function2;

import runtime.KotlinIntrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object function2, Function2 operation) {
        return function2;
    }

    @Override
    public final ContinuationResult get(CoroutineContextKey key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // Fixed at 0 because there is no element to hash; equals is not overridden, so equality
        // stays by identity.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        KotlinIntrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
