/*
 * Suspend block that takes a ViewState, an int and a continuation, and returns a copy of that
 * ViewState made by ViewState.copy. invoke builds a fresh instance with the same type and stores
 * the state in block, then runs invokeSuspend at once. The int argument is only unboxed, so
 * anything that is not a Number fails the cast. Type 0 and every other value go through the same
 * steps.
 */
package app.change;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import state.ViewState;

public final class ChangeAppSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke on the fresh instance just before invokeSuspend reads it, so it is null
     * on the instance that invoke is called on.
     */
    public ViewState block;
    public final int type;

    public ChangeAppSuspendFunction(int type, Continuation continuation) {
        super(3, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.type;
        ViewState blockResult = (ViewState) p1;
        ((Number) p2).intValue();
        Continuation continuation = (Continuation) p3;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ChangeAppSuspendFunction changeAppSuspendFunction = new ChangeAppSuspendFunction(0, continuation);
                changeAppSuspendFunction.block = blockResult;
                Object result = changeAppSuspendFunction.invokeSuspend(unit);
                // invokeSuspend returns whatever ViewState.copy gives, and it is cast to ViewState
                // here.
                return (ViewState) result;
            default:
                ChangeAppSuspendFunction changeAppSuspendFunction2 = new ChangeAppSuspendFunction(1, continuation);
                changeAppSuspendFunction2.block = blockResult;
                Object result2 = changeAppSuspendFunction2.invokeSuspend(unit);
                return (ViewState) result2;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.type;
        ViewState blockResult = this.block;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c.t(object);
                return ViewState.copy(blockResult);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c.t(object);
                return ViewState.copy(blockResult);
        }
    }
}
