/*
 * A two-argument suspend lambda bound to a TransferSendFragment. invoke makes a fresh copy through
 * create, holding the CoroutineScope it is given, and runs the body once. The body passes that
 * scope with a SendStatusUpdater and then a SendProgressUpdater, both built from the same
 * fragment, to one shared helper. It returns Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SendFragmentStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransferSendFragment this$0;

    public SendFragmentStarter(TransferSendFragment transferSendFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SendFragmentStarter fragmentStarter = new SendFragmentStarter(this.this$0, continuation);
        // Stores the scope so the body can read it back from L$0.
        fragmentStarter.L$0 = object;
        return fragmentStarter;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        SendFragmentStarter fragmentStarter = (SendFragmentStarter) create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fragmentStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TransferSendFragment transferSendFragment = this.this$0;
        // Same call shape as the other starters: the shared scope, null and null for the middle
        // arguments, and 3 last. Only the task differs between the two calls.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new SendStatusUpdater(transferSendFragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new SendProgressUpdater(transferSendFragment, null), 3);
        return Unit.INSTANCE;
    }
}
