/*
 * Appends a non-empty List emitted for a TransferStopFragment to the fragment's
 * TransferResultAdapter in adapter1 through addResults. create stores the list in stopResults and
 * invokeSuspend casts it back to List, so invoke must be given a List.
 */
package app.transfer.tasks;

import java.util.List;

import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopResultsSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object stopResults;
    public final TransferStopFragment fragment;

    public StopResultsSubmit(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferStopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopResultsSubmit stopResultsSubmit = new StopResultsSubmit(this.fragment, continuation);
        stopResultsSubmit.stopResults = obj;
        return stopResultsSubmit;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        StopResultsSubmit stopResultsSubmit = (StopResultsSubmit) create(list, (Continuation) continuation);
        stopResultsSubmit.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.stopResults;
        // An empty list returns before adapter1 is read, so it does not throw even when adapter1
        // was never assigned.
        if (!list.isEmpty()) {
            TransferResultAdapter adapter1 = this.fragment.adapter1;
            // A non-empty list with adapter1 unassigned throws
            // UninitializedPropertyAccessException naming adapter1.
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter1");
                throw null;
            }
            // Each non-empty emission is passed on as it is, so two emissions mean two addResults
            // calls.
            adapter1.addResults(list);
        }
        return Unit.INSTANCE;
    }
}
