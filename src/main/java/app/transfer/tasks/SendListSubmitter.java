/*
 * Coroutine block that takes a new list for TransferSendFragment and passes it, with the
 * fragment's TransferAdapter, to a TransferAdapterUpdater. That updater is handed to e_2.x
 * together with a new scope on the default dispatcher. create stores the list for each call, and
 * invokeSuspend reads the adapter only when it runs.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineUtils;

import java.util.List;

public final class SendListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferSendFragment fragment;
    /**
     * List given to invoke, stored by create.
     */
    public Object list;

    public SendListSubmitter(TransferSendFragment transferSendFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferSendFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SendListSubmitter sendListSubmitter = new SendListSubmitter(this.fragment, continuation);
        sendListSubmitter.list = obj;
        return sendListSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendListSubmitter) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.list;
        TransferAdapter transferAdapter = this.fragment.adapter;
        // A null adapter raises the uninitialized-property error for adapter before any work is
        // handed on.
        if (transferAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "currentList");
        // Each run gets a fresh scope from CoroutineUtils.createScope instead of the fragment's
        // own scope.
        com.bumptech.glide.e_2.x(CoroutineUtils.createScope(Dispatchers.getDefault()), null, null, new TransferAdapterUpdater(transferAdapter, list, null), 3);
        return Unit.INSTANCE;
    }
}
