/*
 * Any value block returns is dropped, and Unit is returned instead. The CoroutineScope passed to
 * invoke is only cast, never used. create passes the same two list references and the same block
 * on to each new instance.
 */
package app.transfer.tasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * 在协程作用域中调用 [block]
 * 并将 [first] 和 [second] 作为参数传入.
 */
public final class ListInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called synchronously inside invokeSuspend, so any exception it throws propagates out of
     * invoke.
     */
    public final Function2 block;
    public final List first;
    public final List second;

    public ListInvoker(Function2 block, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListInvoker(this.block, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListInvoker listInvoker = (ListInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        listInvoker.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The order is fixed: first goes in as block's first argument and second as its second.
        this.block.invoke(this.first, this.second);
        return Unit.INSTANCE;
    }
}
