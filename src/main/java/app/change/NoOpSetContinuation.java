/*
 * Provides a two-argument coroutine body that does nothing and returns Unit. invoke casts its
 * first argument to Set before building a fresh copy through create, so a non-Set first argument
 * fails with ClassCastException before the empty body runs. create always passes arity 2, whatever
 * arity this instance was built with.
 */
package app.change;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class NoOpSetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpSetContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpSetContinuation noOpSetContinuation = (NoOpSetContinuation) create((Set) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        noOpSetContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        return Unit.INSTANCE;
    }

    public NoOpSetContinuation(int arity) {
        this(arity, null);
    }

    public NoOpSetContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
