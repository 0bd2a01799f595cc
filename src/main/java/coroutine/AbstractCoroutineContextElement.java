/*
 * Base for a context element that acts as its own one-entry context and knows its key. fold hands
 * the initial value and this element to the operation once. get and minusKey delegate to
 * KotlinIntrinsics helpers with this element. plus merges it with another context through
 * CoroutineUtils.plus.
 */
package coroutine;

import functions.Function2;

import runtime.KotlinIntrinsics;

import util.CoroutineUtils;

public abstract class AbstractCoroutineContextElement implements ContinuationResult {
    private final CoroutineContextKey key;

    public AbstractCoroutineContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R operation, Function2 function2) {
        KotlinIntrinsics.checkNotNullParameter(function2, "operation");
        // The cast to R is unchecked, so a result of the wrong type shows up only where the caller
        // uses it.
        return (R) function2.invoke(operation, this);
    }

    @Override
    public ContinuationResult get(CoroutineContextKey key) {
        return KotlinIntrinsics.getContextElement(this, key);
    }

    @Override
    public CoroutineContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return KotlinIntrinsics.minusContextKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return CoroutineUtils.plus(this, context);
    }
}
