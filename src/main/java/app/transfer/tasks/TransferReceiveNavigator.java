/*
 * Coroutine block that ends a receive on TransferReceiveFragment and moves to the next screen. It
 * dismisses the fragment's dialog and stops early if the binding is null. Otherwise it sets the
 * transfer controller inactive, hands a ContactImportCoroutine to e_2.x in the activity's
 * lifecycle scope, and then replaces the fragment container with either a TransferImportFragment
 * or a TransferFinishFragment. The next screen gets the fragment's transfer mode and a message
 * built from the action label, the summary and the duration.
 */
package app.transfer.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer.TransferManager;

import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferImportFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import com.csszy.swapout.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class TransferReceiveNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * summary and duration are text fixed at construction and copied into each instance made by
     * create; they only feed the message.
     */
    public final String summary;
    public final String duration;
    public final TransferReceiveFragment fragment;

    public TransferReceiveNavigator(TransferReceiveFragment fragment, String summary, String duration, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.summary = summary;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferReceiveNavigator(this.fragment, this.summary, this.duration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransferReceiveNavigator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The dialog is dismissed before the binding check, so it closes even when the rest is
        // skipped.
        TransferReceiveFragment.dismissDialog(this.fragment);
        if (this.fragment.binding == null) {
            return Unit.INSTANCE;
        }
        TransferManager.setActive(this.fragment.getTransferController(), false, this.fragment.getTransferController().mode);
        // The received contacts go into the phonebook now; the activity's scope outlives this screen.
        com.bumptech.glide.e_2.x(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment.requireActivity()), null, null, new ContactImportCoroutine(this.fragment), 3);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentTransaction beginTransaction = requireActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        BaseFragment baseFragment;
        // The fragment's first delegated property picks the next screen: 0 leads to
        // TransferImportFragment and any other value leads to TransferFinishFragment.
        if (((Number) this.fragment.delegate.getValue(this.fragment, TransferReceiveFragment.propertyDelegates[0])).intValue() == 0) {
            int mode = this.fragment.transferMode;
            // The parts are joined with no spacing, so label A, summary B and duration C give
            // AB,用时C, where 用时 labels the time taken.
            String content = this.fragment.actionLabel + this.summary + ",用时" + this.duration;
            TransferImportFragment importFragment = new TransferImportFragment();
            baseFragment = importFragment;
            importFragment.modeDelegate.setValue(baseFragment, TransferImportFragment.propertyDelegates[0], Integer.valueOf(mode));
            importFragment.content = content;
        } else {
            int mode = this.fragment.transferMode;
            String content = this.fragment.actionLabel + this.summary + ",用时" + this.duration;
            TransferFinishFragment finishFragment = new TransferFinishFragment();
            baseFragment = finishFragment;
            finishFragment.modeDelegate.setValue(baseFragment, TransferFinishFragment.propertyDelegates[0], Integer.valueOf(mode));
            finishFragment.content = content;
        }
        // replace removes whatever fragment is in fragment_container, this one included, and
        // allowing reordering lets the fragment manager optimize the operations.
        beginTransaction.replace(R.id.fragment_container, baseFragment);
        beginTransaction.setReorderingAllowed(true);
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of losing it if that state is later restored.
        beginTransaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
