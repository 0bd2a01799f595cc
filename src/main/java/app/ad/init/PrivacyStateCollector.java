/*
 * A three-argument coroutine step that combines a switch result and a privacy flag into a single
 * Pair. invoke builds a fresh collector for each call, stores both values on it and returns the
 * body's result, which is always the pair.
 */
package app.ad.init;

import adswitch.SwitchResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;

// 合并开关结果与隐私同意状态
public final class PrivacyStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SwitchResult state;
    public boolean privacyAgreed;

    @Override
    public final Object invoke(Object obj, Object obj2, Object arg3) {
        SwitchResult switchState = (SwitchResult) obj;
        // Unboxing throws NullPointerException if the flag is null.
        boolean agreed = (Boolean) obj2;
        Continuation completion = (Continuation) arg3;
        PrivacyStateCollector collector = new PrivacyStateCollector(3, completion);
        collector.state = switchState;
        collector.privacyAgreed = agreed;
        // Unlike the two-argument handlers in this package, invoke passes back the body's return
        // value, so the caller gets the pair rather than Unit.
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        SwitchResult switchState = this.state;
        Boolean privacyAgreed = this.privacyAgreed;
        // The order is swapped: the flag goes first and the switch result second. For example, a
        // result s with true becomes Pair(true, s).
        return new Pair(privacyAgreed, switchState);
    }

    public PrivacyStateCollector(int i, Continuation completion) {
        super(i, completion);
    }
}
