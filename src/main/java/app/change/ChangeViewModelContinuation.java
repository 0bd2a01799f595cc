/*
 * Holds the resume state of a suspended ChangeViewModel.queryFiles call: result keeps the value it
 * resumes with, and label carries the state. invokeSuspend re-enters queryFiles with this object
 * as the continuation.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ChangeViewModelContinuation extends ContinuationImpl {
    public int label;
    public ArrayList list;
    public Object result;
    public final ChangeViewModel this$0;

    public ChangeViewModelContinuation(ChangeViewModel changeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = changeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit sets the top bit of label and leaves its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return ChangeViewModel.queryFiles(this.this$0, 0, null, this);
    }
}
