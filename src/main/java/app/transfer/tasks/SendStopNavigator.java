/*
 * Replaces a TransferSendFragment's screen with a TransferStopFragment. The body first dismisses
 * the message dialog, and stops there if the fragment's binding is already null. Otherwise it
 * calls TransferManager.finishTransfer with the view model, true and its savePath. It then builds
 * a stop fragment whose result type is the send mode and swaps it into fragment_container with a
 * commit that tolerates state loss.
 */
package app.transfer.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer.TransferManager;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import com.csszy.swapout.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.preview.FileCacheStore;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SendStopNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Returns invokeSuspend's result directly, which is Unit on every path.
        return ((SendStopNavigator) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        TransferSendFragment transferSendFragment = this.this$0;
        // Dismissal happens before the binding check, so the dialog is closed even when everything
        // after it is skipped.
        TransferSendFragment.dismissMessageDialog(transferSendFragment);
        int bindingMissing = transferSendFragment.binding == null ? 1 : 0;
        Unit unit = Unit.INSTANCE;
        // the fragment's view is already gone
        if (bindingMissing != 0) {
            return unit;
        }
        // finishTransfer runs only when the binding is present. A null binding leaves the transfer
        // state and the screen untouched.
        TransferManager.finishTransfer(transferSendFragment.getViewModel(), true, transferSendFragment.getViewModel().savePath);
        FragmentActivity activity = transferSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        FileCacheStore companion = TransferStopFragment.Companion;
        int loadType = transferSendFragment.getMode();
        companion.getClass();
        TransferStopFragment transferStopFragment = new TransferStopFragment();
        KProperty property = TransferStopFragment.delegatedProperties[0];
        Integer resultType = loadType;
        // The send mode is stored as the stop fragment's result type through its first delegated
        // property.
        transferStopFragment.resultTypeDelegate.setValue(transferStopFragment, property, resultType);
        // replace removes the current fragment in fragment_container, this send fragment included.
        beginTransaction.replace(R.id.fragment_container, transferStopFragment);
        beginTransaction.setReorderingAllowed(true);
        // Commits even if the activity's state is already saved. The swap can be lost if that
        // saved state is later restored.
        beginTransaction.commitAllowingStateLoss();
        return unit;
    }
}
