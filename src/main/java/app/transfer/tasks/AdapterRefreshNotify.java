/*
 * Coroutine body that asks a TransferAdapter to rebind every row with a payload, rather than
 * submitting a new list. invoke goes through create for a fresh instance bound to the given
 * continuation and runs invokeSuspend once. The adapter set at construction is the only state.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdapterRefreshNotify extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAdapter adapter;

    public AdapterRefreshNotify(TransferAdapter transferAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdapterRefreshNotify(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AdapterRefreshNotify adapterRefreshNotify = (AdapterRefreshNotify) create(coroutineScope, (Continuation) continuation);
        adapterRefreshNotify.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        TransferAdapter transferAdapter = this.adapter;
        ArrayList selectedList = transferAdapter.selectedList;
        // The range starts at 0 and spans getItemCount(), so with 5 items positions 0 to 4 are
        // notified. The Integer 101 payload reaches the bind calls so rows can update partially,
        // and MediaSelectionUpdate passes the same value.
        transferAdapter.notifyItemRangeChanged(0, transferAdapter.getItemCount(), new Integer(101));
        return Unit.INSTANCE;
    }
}
