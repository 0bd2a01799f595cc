/*
 * Contract for a coroutine context: folding over its elements, looking one up by key, removing a
 * key, and combining with another context.
 */
package coroutine;

import functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    ContinuationResult get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
