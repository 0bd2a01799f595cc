/*
 * Coroutine block run with a P2pDevice that passes it, the TransferCodeFragment and the fragment's
 * transfer manager to TransferCodeFragment.onDeviceConnected. create captures the device for each
 * call, so invokeSuspend works on the device given to invoke.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.p2p.P2pDevice;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class P2pDeviceConnectedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Device given to invoke and stored by create; invoke casts it to P2pDevice, so a value of any
     * other type fails with ClassCastException there.
     */
    public Object device;
    public final TransferCodeFragment fragment;

    public P2pDeviceConnectedHandler(TransferCodeFragment transferCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        P2pDeviceConnectedHandler p2pDeviceConnectedHandler = new P2pDeviceConnectedHandler(this.fragment, continuation);
        p2pDeviceConnectedHandler.device = obj;
        return p2pDeviceConnectedHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((P2pDeviceConnectedHandler) create((P2pDevice) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The transfer manager is fetched from the fragment when this runs, not when the block is
        // created.
        TransferCodeFragment.onDeviceConnected(this.fragment, (P2pDevice) this.device, this.fragment.getTransferManager());
        return Unit.INSTANCE;
    }
}
