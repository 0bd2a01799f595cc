/*
 * Wraps a scope-taking block that hands the received CoroutineScope, together with a new
 * EmptyCoroutine, to e_2.x. create stores the scope in value on a fresh instance, and invoke runs
 * that instance's invokeSuspend once and returns Unit.
 */
package app.transfer.tasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

// —— 启动协程 ——
public final class CoroutineLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public CoroutineLauncher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here, whatever i the first instance was built with.
        CoroutineLauncher coroutineLauncher = new CoroutineLauncher(2, continuation);
        coroutineLauncher.value = obj;
        return coroutineLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineLauncher coroutineLauncher = (CoroutineLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        coroutineLauncher.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The scope read here is the one stored by create, so invokeSuspend must run on an
        // instance made by create.
        com.bumptech.glide.e_2.x((CoroutineScope) this.value, null, null, new EmptyCoroutine(2, null), 3);
        return Unit.INSTANCE;
    }
}
