package app.transfer.tasks;

import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.CoroutineScope;
import runtime.Intrinsics;

/**
 * Writes a status text into the receive screen's status view.
 */
public final class ReceiveTextUpdater extends ContinuationImpl implements Function2 {
    public final TransferReceiveFragment fragment;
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
        return ((ReceiveTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The binding is null once the view is destroyed, so a late call changes nothing.
        if (this.fragment.binding == null) {
            return UnitValue.INSTANCE;
        }
        FragmentTransferReceiveBinding fragmentTransferReceiveBinding = (FragmentTransferReceiveBinding) this.fragment.binding;
        // This check cannot fail because of the null check above.
        Intrinsics.checkNotNull(fragmentTransferReceiveBinding);
        fragmentTransferReceiveBinding.tvStatus.setText(this.text);
        return UnitValue.INSTANCE;
    }
}
