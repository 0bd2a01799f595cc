/*
 * Replaces a TransferSendFragment's screen with a TransferFinishFragment. The count and elapsed
 * strings are captured at construction and copied into each instance that create makes. The body
 * first dismisses the message dialog, then calls TransferManager.finishTransfer with the view
 * model, true and its savePath. It then builds the finish fragment with the send mode and a
 * summary line and swaps it into fragment_container.
 */
package app.transfer.tasks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer.TransferManager;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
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

public final class SendFinishNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferSendFragment this$0;
    /**
     * $count and $elapsed are inserted into the summary exactly as given, with no formatting added
     * here.
     */
    public final String $count;
    public final String $elapsed;

    public SendFinishNavigator(TransferSendFragment transferSendFragment, String string, String string2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
        this.$count = string;
        this.$elapsed = string2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String count = this.$count;
        String elapsed = this.$elapsed;
        return new SendFinishNavigator(this.this$0, count, elapsed, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        SendFinishNavigator sendFinishNavigator = (SendFinishNavigator) create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sendFinishNavigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        TransferSendFragment transferSendFragment = this.this$0;
        TransferSendFragment.dismissMessageDialog(transferSendFragment);
        TransferManager.finishTransfer(transferSendFragment.getViewModel(), true, transferSendFragment.getViewModel().savePath);
        // requireActivity throws if the fragment is no longer attached to an activity.
        FragmentActivity activity = transferSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        FileCacheStore companion = TransferFinishFragment.Companion;
        int loadType = transferSendFragment.getMode();
        // The summary is titleText, then count, then ",用时" (", time taken"), then elapsed. For
        // example, titleText "Sent ", count "3" and elapsed "12s" give "Sent 3,用时12s".
        String content = transferSendFragment.titleText + this.$count + ",用时" + this.$elapsed;
        companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        TransferFinishFragment transferFinishFragment = new TransferFinishFragment();
        // The mode is set through the finish fragment's first property delegate, while content is
        // assigned directly as a field.
        KProperty property = TransferFinishFragment.propertyDelegates[0];
        Integer loadTypeValue = loadType;
        transferFinishFragment.loadTypeDelegate.setValue(transferFinishFragment, property, loadTypeValue);
        transferFinishFragment.content = content;
        // replace removes whatever fragment sits in fragment_container, this send fragment
        // included, and puts the finish fragment there.
        beginTransaction.replace(R.id.fragment_container, transferFinishFragment);
        beginTransaction.setReorderingAllowed(true);
        // commitAllowingStateLoss commits even after the activity has saved its state. The cost is
        // that the change can be lost if that saved state is restored.
        beginTransaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
