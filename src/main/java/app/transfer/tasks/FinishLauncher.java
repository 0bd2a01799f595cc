/*
 * Coroutine body that takes a CoroutineScope as its receiver and hands a FinishStateCollector for
 * the TransferFinishFragment, together with that scope, to e_2.x. create keeps the receiver in the
 * scope field and invokeSuspend casts it back, so invoke must be given a CoroutineScope. Each
 * invoke runs on its own fresh instance.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinishLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TransferFinishFragment fragment;

    public FinishLauncher(TransferFinishFragment transferFinishFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferFinishFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinishLauncher finishLauncher = new FinishLauncher(this.fragment, continuation);
        // The receiver is stored on the new instance, so this instance's scope is left unchanged.
        finishLauncher.scope = obj;
        return finishLauncher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FinishLauncher finishLauncher = (FinishLauncher) create(coroutineScope, (Continuation) continuation);
        finishLauncher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The collector is built with a null continuation and the fragment held by this instance.
        com.bumptech.glide.e_2.x((CoroutineScope) this.scope, null, null, new FinishStateCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
