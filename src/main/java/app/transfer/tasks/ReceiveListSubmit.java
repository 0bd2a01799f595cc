/*
 * Takes a List emitted for a TransferReceiveFragment and builds an AdapterListLoader from the
 * fragment's TransferAdapter and that list. It hands the loader to e_2.x with a scope from
 * CoroutineUtils.scopeOf on the IO dispatcher. create keeps the list in currentList and
 * invokeSuspend casts it back to List. Unlike ReceiveListUpdate, this does not use the fragment's
 * view lifecycle scope.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import scopes.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReceiveListSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object currentList;
    public final TransferReceiveFragment fragment;

    public ReceiveListSubmit(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReceiveListSubmit receiveListSubmit = new ReceiveListSubmit(this.fragment, continuation);
        receiveListSubmit.currentList = obj;
        return receiveListSubmit;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        ReceiveListSubmit receiveListSubmit = (ReceiveListSubmit) create(list, (Continuation) continuation);
        receiveListSubmit.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.currentList;
        TransferAdapter adapter = this.fragment.adapter;
        // If the adapter field was never assigned, UninitializedPropertyAccessException naming
        // adapter is thrown before the loader is built.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "currentList");
        // The loader is built from the adapter and list references read above, with a null
        // continuation.
        com.bumptech.glide.e_2.x(CoroutineUtils.scopeOf(Dispatchers.getIO()), null, null, new AdapterListLoader(adapter, list, null), 3);
        return Unit.INSTANCE;
    }
}
