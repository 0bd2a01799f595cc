/*
 * Coroutine block that makes TransferResultAdapter submit its own items list again. It takes no
 * argument of its own, so create only rebuilds it around the same adapter and the scope passed to
 * invoke is not used.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ResultListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferResultAdapter adapter;

    public ResultListSubmitter(TransferResultAdapter transferResultAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = transferResultAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultListSubmitter(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultListSubmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        TransferResultAdapter transferResultAdapter = this.adapter;
        // The adapter's items field is submitted back to it, so the list shown is whatever items
        // holds when this block runs, not when it was created.
        transferResultAdapter.submitList(transferResultAdapter.items);
        return Unit.INSTANCE;
    }
}
