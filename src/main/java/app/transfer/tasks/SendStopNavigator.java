package app.transfer.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer.TransferManager;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import com.csszy.swapout.R;
import coroutine.Continuation;
import e7.CoroutineSingletons;
import f7.SuspendLambda;
import app.preview.FileCacheStore;
import n7.Function2;
import t7.KProperty;
import w7.CoroutineScope;
import w7.KotlinIntrinsics;
import z6.UnitValue;

/**
 * Runs when a send is stopped. It closes the message dialog, finishes the transfer and replaces
 * the container with a stop screen carrying the load type.
 */
public final class SendStopNavigator extends SuspendLambda implements Function2 {
    public final TransferSendFragment this$0;

    public SendStopNavigator(TransferSendFragment transferSendFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SendStopNavigator(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((SendStopNavigator) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        TransferSendFragment transferSendFragment = this.this$0;
        // Done before the binding check, so the dialog closes even when the view is gone.
        TransferSendFragment.dismissMessageDialog(transferSendFragment);
        int bindingMissing = transferSendFragment.binding == null ? 1 : 0;
        UnitValue unit = UnitValue.INSTANCE;
        // the fragment's view is already gone
        if (bindingMissing != 0) {
            return unit;
        }
        // Same finishTransfer call as the finish path, with true and the view model's savePath.
        TransferManager.finishTransfer(transferSendFragment.getViewModel(), true, transferSendFragment.getViewModel().savePath);
        FragmentActivity activity = transferSendFragment.requireActivity();
        KotlinIntrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        KotlinIntrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        FileCacheStore companion = TransferStopFragment.Companion;
        int loadType = transferSendFragment.loadType;
        companion.getClass();
        TransferStopFragment transferStopFragment = new TransferStopFragment();
        KProperty property = TransferStopFragment.$$delegatedProperties[0];
        Integer resultType = loadType;
        // The load type is stored through the delegate for property 0 of $$delegatedProperties,
        // not as a plain field.
        transferStopFragment.resultTypeDelegate.setValue(transferStopFragment, property, resultType);
        beginTransaction.replace(R.id.fragment_container, transferStopFragment);
        beginTransaction.setReorderingAllowed(true);
        // commitAllowingStateLoss doesn't throw if the activity has already saved its state. The
        // replacement can then be lost on restore.
        beginTransaction.commitAllowingStateLoss();
        return unit;
    }
}
