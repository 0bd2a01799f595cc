/*
 * Reacts to a Boolean emission for a TransferFinishFragment. On true it resets the fragment's
 * TransferViewModel and WifiDirectManager, starts MainActivity and finishes the current activity;
 * on false it does nothing. create unboxes the Boolean into the finished field and invokeSuspend
 * reads only that field, so invoke needs a non-null Boolean or unboxing throws
 * NullPointerException.
 */
package app.transfer.tasks;

import android.content.Intent;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.preview.FileCacheStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.wifi.WifiDirectManager;

public final class FinishNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean finished;
    public final TransferFinishFragment fragment;

    public FinishNavigation(TransferFinishFragment transferFinishFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferFinishFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinishNavigation finishNavigation = new FinishNavigation(this.fragment, continuation);
        // An argument that is not a Boolean fails here with ClassCastException.
        finishNavigation.finished = ((Boolean) obj).booleanValue();
        return finishNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean finished = (Boolean) obj;
        FinishNavigation finishNavigation = (FinishNavigation) create(Boolean.valueOf(finished), (Continuation) continuation);
        finishNavigation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Both resets run before the new activity starts, so the two objects are already reset
        // when MainActivity is launched.
        if (this.finished) {
            FileCacheStore companion = TransferFinishFragment.Companion;
            ((TransferViewModel) this.fragment.viewModelLazy.getValue()).reset();
            ((WifiDirectManager) this.fragment.dataLazy.getValue()).reset();
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), MainActivity.class));
            // requireActivity throws IllegalStateException if the fragment is no longer attached;
            // finishing closes the transfer screen so it does not stay behind MainActivity.
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
