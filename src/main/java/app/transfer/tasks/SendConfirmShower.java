/*
 * Handles a boolean signal for a TransferSendFragment. create unboxes it into Z$0, and the body
 * acts only when it is true. In that case it calls killHotspotIfEngaged on the activity-level
 * TransferViewModel and then shows the fragment's message confirm dialog. A false value does
 * nothing, and both paths return Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SendConfirmShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final TransferSendFragment this$0;

    public SendConfirmShower(TransferSendFragment transferSendFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SendConfirmShower sendConfirmShower = new SendConfirmShower(this.this$0, continuation);
        sendConfirmShower.Z$0 = (Boolean) object;
        return sendConfirmShower;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Auto-unboxing throws NullPointerException if the argument is a null Boolean.
        boolean booleanValue = (Boolean) object;
        Continuation cont = (Continuation) continuation;
        SendConfirmShower sendConfirmShower = (SendConfirmShower) create(Boolean.valueOf(booleanValue), cont);
        Unit unit = Unit.INSTANCE;
        sendConfirmShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        if (this.Z$0) {
            TransferSendFragment transferSendFragment = this.this$0;
            ((TransferViewModel) transferSendFragment.activityViewModel.getValue()).killHotspotIfEngaged();
            // The hotspot call comes first, so the dialog opens only after that request has been
            // made. messageDialog must already be set, or this throws.
            MessageConfirmDialog messageDialog = transferSendFragment.messageDialog;
            if (messageDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
                throw null;
            }
            messageDialog.show();
        }
        return Unit.INSTANCE;
    }
}
