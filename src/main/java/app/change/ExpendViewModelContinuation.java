/*
 * Continuation object for ExpendViewModel.loadData that keeps its working values between calls:
 * the list being built, the last resumed result and a state number.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ExpendViewModelContinuation extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public int state;
    public final ExpendViewModel viewModel;

    public ExpendViewModelContinuation(ExpendViewModel expendViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = expendViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes state negative. This same instance is then passed back to
        // loadData as its continuation, so list and state carry over.
        this.state |= Integer.MIN_VALUE;
        return ExpendViewModel.loadData(this.viewModel, 0, null, this);
    }
}
