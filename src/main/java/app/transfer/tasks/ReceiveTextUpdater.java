/*
 * Coroutine block that writes a status text into TransferReceiveFragment's tvStatus view. The text
 * is fixed when the block is built and create carries it over, so the scope passed to invoke is
 * ignored.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferReceiveFragment fragment;
    /**
     * Status text captured at construction and copied into each instance made by create.
     */
    public final String text;

    public ReceiveTextUpdater(TransferReceiveFragment transferReceiveFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiveTextUpdater(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiveTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // With a null binding the block returns quietly instead of throwing.
        if (this.fragment.binding == null) {
            return Unit.INSTANCE;
        }
        FragmentTransferReceiveBinding fragmentTransferReceiveBinding = (FragmentTransferReceiveBinding) this.fragment.binding;
        Intrinsics.checkNotNull(fragmentTransferReceiveBinding);
        fragmentTransferReceiveBinding.tvStatus.setText(this.text);
        return Unit.INSTANCE;
    }
}
