/*
 * A two-argument suspend lambda bound to a TransferCodeFragment. invoke makes a fresh copy through
 * create, holding the CoroutineScope it was given, and runs the body once. The body passes that
 * scope, in order, with a TransferCodeCollector, a TransferCodeStateCoroutine and a CodeSyncTask,
 * each built from the same fragment, to one shared helper. It returns Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class CodeFragmentStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransferCodeFragment this$0;

    public CodeFragmentStarter(TransferCodeFragment transferCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferCodeFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        CodeFragmentStarter fragmentStarter = new CodeFragmentStarter(this.this$0, continuation);
        // The scope is stored here so invokeSuspend can read it back from L$0. invoke supplies it
        // through create.
        fragmentStarter.L$0 = object;
        return fragmentStarter;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CodeFragmentStarter fragmentStarter = (CodeFragmentStarter) create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fragmentStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TransferCodeFragment transferCodeFragment = this.this$0;
        // All three calls get the same scope read from L$0, nulls for the two middle arguments and
        // 3 as the last. Only the task object differs.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new TransferCodeCollector(transferCodeFragment), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new TransferCodeStateCoroutine(transferCodeFragment), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new CodeSyncTask(transferCodeFragment), 3);
        return Unit.INSTANCE;
    }
}
