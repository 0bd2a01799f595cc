/*
 * Key for a subtype of a context element: it stores a cast function and the root key it is built
 * on.
 */
package coroutine;

import functions.Function1;

import runtime.KeyCastFunction;
import runtime.KotlinIntrinsics;

public abstract class AbstractCoroutineContextKey implements CoroutineContextKey {

    public final Function1 function1;
    public final CoroutineContextKey coroutineContextKey;

    public AbstractCoroutineContextKey(CoroutineContextKey baseKey, KeyCastFunction function1) {
        KotlinIntrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.function1 = function1;
        // Chains collapse to the root: if key B is built on key A, and A is built on root R, then
        // B stores R.
        this.coroutineContextKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) baseKey).coroutineContextKey : baseKey;
    }
}
