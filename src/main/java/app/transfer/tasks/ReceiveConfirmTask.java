/*
 * Consumes Boolean values for a TransferReceiveFragment. On true it calls resetState on the
 * fragment's TransferViewModel and then shows messageDialog; on false it does nothing. create
 * unboxes the value into confirmed on a fresh instance, and invoke runs that instance's
 * invokeSuspend once and returns Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

// —— 接收：状态为真时通知 ViewModel 并弹出 messageDialog ——
public final class ReceiveConfirmTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the Boolean passed to create; a null Boolean would throw NullPointerException
     * on unboxing.
     */
    public boolean confirmed;
    public final TransferReceiveFragment fragment;

    public ReceiveConfirmTask(TransferReceiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReceiveConfirmTask receiveConfirmTask = new ReceiveConfirmTask(this.fragment, continuation);
        receiveConfirmTask.confirmed = (Boolean) obj;
        return receiveConfirmTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed and reboxed, so a non-Boolean argument fails here with
        // ClassCastException.
        boolean confirmed = (Boolean) obj;
        ReceiveConfirmTask receiveConfirmTask = (ReceiveConfirmTask) create(Boolean.valueOf(confirmed), (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        receiveConfirmTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        if (this.confirmed) {
            ((TransferViewModel) this.fragment.fileViewModel.getValue()).resetState();
            MessageConfirmDialog messageConfirmDialog = this.fragment.messageDialog;
            if (messageConfirmDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
                throw null;
            }
            messageConfirmDialog.show();
        }
        return Unit.INSTANCE;
    }
}
