/*
 * A two-argument suspend lambda bound to a TransferImageFragment. invoke makes a fresh copy
 * through create, carrying the CoroutineScope it receives, and runs the body once. The body passes
 * that scope, in order, with an ImageLoadTask, an ImageRefreshTask and an ImageSyncTask, each
 * built from the same fragment, to one shared helper. It returns Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ImageFragmentStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransferImageFragment this$0;

    public ImageFragmentStarter(TransferImageFragment transferImageFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferImageFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ImageFragmentStarter fragmentStarter = new ImageFragmentStarter(this.this$0, continuation);
        // Keeps the scope for invokeSuspend, which reads it back from L$0.
        fragmentStarter.L$0 = object;
        return fragmentStarter;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ImageFragmentStarter fragmentStarter = (ImageFragmentStarter) create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fragmentStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TransferImageFragment transferImageFragment = this.this$0;
        // Each task is built with null as its second constructor argument. Each helper call uses
        // nulls in the middle and 3 last, the same shape as in CodeFragmentStarter and
        // SendFragmentStarter.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ImageLoadTask(transferImageFragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ImageRefreshTask(transferImageFragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ImageSyncTask(transferImageFragment, null), 3);
        return Unit.INSTANCE;
    }
}
