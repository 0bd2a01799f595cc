/*
 * Reacts to a Boolean emission for a TransferStopFragment. On true it resets the TransferViewModel
 * held in resultTypeLazy and the WifiDirectManager held in activityViewModel, starts MainActivity
 * and finishes the current activity; on false nothing happens. These are the same steps, in the
 * same order, as FinishNavigation, applied to the stop screen.
 */
package app.transfer.tasks;

import android.content.Intent;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.wifi.WifiDirectManager;

public final class StopNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean confirmed;
    public final TransferStopFragment fragment;

    public StopNavigation(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferStopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopNavigation stopNavigation = new StopNavigation(this.fragment, continuation);
        stopNavigation.confirmed = ((Boolean) obj).booleanValue();
        return stopNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unboxing throws NullPointerException on a null argument, and the cast throws
        // ClassCastException on an argument that is not a Boolean.
        boolean confirmed = (Boolean) obj;
        StopNavigation stopNavigation = (StopNavigation) create(Boolean.valueOf(confirmed), (Continuation) continuation);
        stopNavigation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The resets come before startActivity, so both objects are reset before MainActivity is
        // launched. requireActivity throws IllegalStateException if the fragment is detached.
        if (this.confirmed) {
            ((TransferViewModel) this.fragment.resultTypeLazy.getValue()).reset();
            ((WifiDirectManager) this.fragment.activityViewModel.getValue()).reset();
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), MainActivity.class));
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
