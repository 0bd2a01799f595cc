/*
 * Coroutine body that hands a TransferAdapter's own itemList back to its submitList, with no
 * suspension point in between. invoke builds a fresh copy through create, runs invokeSuspend once
 * with Unit and returns Unit. The adapter captured at construction is the only state.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdapterRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAdapter adapter;

    public AdapterRefresh(TransferAdapter transferAdapter, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the receiver scope and the
        // continuation.
        super(2, continuation);
        this.adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdapterRefresh(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AdapterRefresh adapterRefresh = (AdapterRefresh) create(coroutineScope, (Continuation) continuation);
        adapterRefresh.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Whatever itemList holds at the moment this runs is what gets submitted; this code makes
        // no copy of it.
        ArrayList itemList = this.adapter.itemList;
        this.adapter.submitList(itemList);
        return Unit.INSTANCE;
    }
}
