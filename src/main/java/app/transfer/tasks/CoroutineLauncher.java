package app.transfer.tasks;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.CoroutineScope;

// —— 启动协程 ——
public final class CoroutineLauncher extends ContinuationImpl implements Function2 {
    /**
     * The scope passed to create. invokeSuspend casts it, so a value that is not a scope fails
     * there.
     */
    public Object value;

    public CoroutineLauncher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies always get arity 2, regardless of the constructor argument of this instance.
        CoroutineLauncher coroutineLauncher = new CoroutineLauncher(2, continuation);
        coroutineLauncher.value = obj;
        return coroutineLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineLauncher coroutineLauncher = (CoroutineLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutineLauncher.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Hands off a fresh EmptyCoroutine, whose body does nothing.
        com.bumptech.glide.e_2.x((CoroutineScope) this.value, null, null, new EmptyCoroutine(2, null), 3);
        return UnitValue.INSTANCE;
    }
}
