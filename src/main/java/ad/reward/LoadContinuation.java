/*
 * Holds the suspended state of LoadTask.load. When resumed, invokeSuspend stores the result and
 * sets the sign bit of label. It then calls load again with a null first argument and this same
 * object as continuation.
 */
package ad.reward;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import loading.LoadTask;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LoadTask loader;

    public LoadContinuation(LoadTask loadTask, Continuation continuation) {
        super(continuation);
        this.loader = loadTask;
    }

    @Override // continuation.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
