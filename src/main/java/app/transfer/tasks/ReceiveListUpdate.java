/*
 * Starts receive-progress tracking for a TransferReceiveFragment the first time a non-empty List
 * arrives. The fragment's isReceiving flag is the shared guard: this class sets it and never
 * clears it, so later emissions return at once. create keeps the list in received and
 * invokeSuspend casts it back to List.
 */
package app.transfer.tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReceiveListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object received;
    public final TransferReceiveFragment fragment;

    public ReceiveListUpdate(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReceiveListUpdate receiveListUpdate = new ReceiveListUpdate(this.fragment, continuation);
        receiveListUpdate.received = obj;
        return receiveListUpdate;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        ReceiveListUpdate receiveListUpdate = (ReceiveListUpdate) create(list, (Continuation) continuation);
        receiveListUpdate.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Example: for the emissions [], [a] and [a, b], the empty one is skipped, [a] starts
        // tracking, and [a, b] is skipped because isReceiving is already true.
        if (!((List) this.received).isEmpty() && !this.fragment.isReceiving) {
            // The flag is set before any other step, so an exception further down still leaves it
            // true.
            this.fragment.isReceiving = true;
            TransferAdapter adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.submitTotal(this.fragment.getTransferController().total);
            // The job is handed the view lifecycle scope and the IO dispatcher;
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
            com.bumptech.glide.e_2.x(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, new ReceiveProgressJob(this.fragment, null), 2);
        }
        return Unit.INSTANCE;
    }
}
