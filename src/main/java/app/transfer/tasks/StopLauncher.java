/*
 * Coroutine body that takes a CoroutineScope as its receiver and hands two collectors for a
 * TransferStopFragment to e_2.x on that scope, StopConfirmCollector first and then
 * StopResultsCollector. create keeps the receiver in the scope field and invokeSuspend casts it
 * back, so invoke needs a CoroutineScope or a ClassCastException follows.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope that create stores on the new instance; it is null on an instance that was
     * only constructed.
     */
    public Object scope;
    public final TransferStopFragment fragment;

    public StopLauncher(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferStopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopLauncher stopLauncher = new StopLauncher(this.fragment, continuation);
        stopLauncher.scope = obj;
        return stopLauncher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StopLauncher stopLauncher = (StopLauncher) create(coroutineScope, (Continuation) continuation);
        stopLauncher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both collectors get the same scope and fragment and a null continuation.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new StopConfirmCollector(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new StopResultsCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
