/*
 * Resuming stores the delivered value in result, sets the sign bit of label, then calls the owning
 * FileDateGroupCollector's emit again with a null value and this continuation.
 */
package app.transfer.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileDateGroupCollector this$0;

    public CollectContinuation(FileDateGroupCollector fileDateGroupCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = fileDateGroupCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
