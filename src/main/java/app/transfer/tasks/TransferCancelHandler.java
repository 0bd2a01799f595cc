/*
 * Handles a cancelled receive on a TransferReceiveFragment. It dismisses the fragment's dialog. If
 * the view binding is still set, it also shows the action label followed by 已取消 in the status
 * text, updates the TransferManager status with false and the controller's cancelText, and
 * replaces the fragment container with a TransferStopFragment carrying the fragment's
 * transferMode. Unlike the other blocks here, invoke returns whatever invokeSuspend returns.
 */
package app.transfer.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import com.csszy.swapout.R;
import app.transfer.TransferManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class TransferCancelHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured state; create reuses it and ignores the scope argument.
     */
    public final TransferReceiveFragment fragment;

    public TransferCancelHandler(TransferReceiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferCancelHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferCancelHandler transferCancelHandler = (TransferCancelHandler) create((CoroutineScope) obj, (Continuation) obj2);
        return transferCancelHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The dialog is dismissed before the binding check, so it closes even when there is no
        // binding.
        TransferReceiveFragment.dismissDialog(this.fragment);
        ViewBinding binding = this.fragment.binding;
        // With no binding, the status text, the status update and the fragment swap are all
        // skipped.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull(binding);
        FragmentTransferReceiveBinding receiveBinding = (FragmentTransferReceiveBinding) binding;

        receiveBinding.statusText.setText(androidx.activity.a_2.t(new StringBuilder(), this.fragment.actionLabel, "已取消"));
        TransferManager.updateStatus(this.fragment.getTransferController(), false, this.fragment.getTransferController().cancelText);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentTransaction beginTransaction = requireActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        int transferMode = this.fragment.transferMode;
        TransferStopFragment fragment2 = new TransferStopFragment();
        // transferModeArg is a delegated property, so its setter needs the target fragment and the
        // KProperty at index 0 of delegatedProperties.
        KProperty property = TransferStopFragment.delegatedProperties[0];
        Integer modeValue = transferMode;
        fragment2.transferModeArg.setValue(fragment2, property, modeValue);
        // setReorderingAllowed lets the fragment manager optimize this transaction.
        // commitAllowingStateLoss commits even after state has been saved, at the cost that the
        // change can be lost on restore.
        beginTransaction.replace(R.id.fragment_container, fragment2);
        beginTransaction.setReorderingAllowed(true);
        beginTransaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
