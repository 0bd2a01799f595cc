/*
 * Coroutine block that, given a non-null String, shuts down the send side from
 * TransferCodeFragment. It calls clearCache on TransferSendActivity's companion with the transfer
 * manager and context, unregisters the Wi-Fi Direct manager's receiver, and finishes the activity.
 * A null value does nothing.
 */
package app.transfer.tasks;

import android.content.Context;

import app.wifi.WifiDirectManager;

import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferSendActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import shared.Companion;

public final class TransferSendFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferCodeFragment fragment;
    /**
     * String given to invoke and stored by create; only whether it is null is used, never its
     * content.
     */
    public Object value;

    public TransferSendFinisher(TransferCodeFragment transferCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferSendFinisher transferSendFinisher = new TransferSendFinisher(this.fragment, continuation);
        transferSendFinisher.value = obj;
        return transferSendFinisher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransferSendFinisher) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        if (((String) this.value) != null) {
            Companion companion = TransferSendActivity.Companion;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The transfer manager and the Wi-Fi Direct manager are both read through getValue, so
            // they are obtained when this runs, not when the block is created.
            companion.clearCache((app.transfer.TransferManager) this.fragment.getTransferManager().getValue(), requireContext);
            ((WifiDirectManager) this.fragment.getWifiDirectManager().getValue()).unregisterReceiver();
            // finish comes last, after the cache and the receiver are handled, so the activity is
            // still there for the requireContext call above.
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
