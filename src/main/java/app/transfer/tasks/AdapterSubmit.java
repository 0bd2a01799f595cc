/*
 * Coroutine body that passes a TransferAdapter's itemList straight back to its submitList, the
 * same work AdapterRefresh does without the local variable. invoke creates a fresh instance for
 * the continuation, runs it once and returns Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdapterSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAdapter adapter;

    public AdapterSubmit(TransferAdapter transferAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the adapter is carried over; the scope argument is ignored because the body needs
        // none.
        return new AdapterSubmit(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AdapterSubmit adapterSubmit = (AdapterSubmit) create(coroutineScope, (Continuation) continuation);
        adapterSubmit.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The field is read and submitted in one step, so the list submitted is the field's value
        // at this instant.
        this.adapter.submitList(this.adapter.itemList);
        return Unit.INSTANCE;
    }
}
