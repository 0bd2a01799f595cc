/*
 * invoke builds a fresh instance through create, which copies the fragment and stores the scope in
 * value, then runs invokeSuspend once and returns Unit. invokeSuspend makes three separate e_2.x
 * calls on that one scope, each with a new block bound to the fragment, and returns without
 * suspending.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * 接收启动器：在协程作用域中启动三个子协程：
 * ReceiveStateObserver、TransferReceiveCollector 和 TransferReceiveStateCollector.
 */
public final class TransferReceiveStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope handed to invoke; only instances built by create have it set.
     */
    public Object value;
    /**
     * Passed to each of the three blocks, so they all act on one fragment.
     */
    public final TransferReceiveFragment fragment;

    public TransferReceiveStarter(TransferReceiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferReceiveStarter transferReceiveStarter = new TransferReceiveStarter(this.fragment, continuation);
        transferReceiveStarter.value = obj;
        return transferReceiveStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferReceiveStarter transferReceiveStarter = (TransferReceiveStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        transferReceiveStarter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        CoroutineScope launchScope = scope;
        // The calls hand the blocks over in this order; adding another block means one more e_2.x
        // call on the same scope.
        com.bumptech.glide.e_2.x(launchScope, null, null, new ReceiveStateObserver(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(launchScope, null, null, new TransferReceiveCollector(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(launchScope, null, null, new TransferReceiveStateCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
