package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import coroutine.Continuation;
import core.UnitValue;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;

/**
 * Hands the adapter's own itemList back to submitList. The value passed to create is ignored.
 */
public final class AdapterSubmit extends SuspendLambda implements Function2 {
    public final TransferAdapter adapter;

    public AdapterSubmit(TransferAdapter transferAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdapterSubmit(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AdapterSubmit adapterSubmit = (AdapterSubmit) create(coroutineScope, (Continuation) continuation);
        adapterSubmit.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // No copy is taken, so the list shown is whatever itemList holds when this runs.
        this.adapter.submitList(this.adapter.itemList);
        return UnitValue.INSTANCE;
    }
}
