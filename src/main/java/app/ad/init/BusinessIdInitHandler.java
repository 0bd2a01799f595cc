/*
 * A coroutine step that forwards each business id it receives to Handler2.handleBusinessId for the
 * activity given at construction, always with false as the flag. It never suspends: invoke builds
 * a fresh handler holding the id and runs its body immediately, returning Unit.
 */
package app.ad.init;

import android.app.Activity;

import business.Handler2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class BusinessIdInitHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the incoming value and cast to String in the body; a value of any other
     * type throws ClassCastException there.
     */
    public Object businessId;
    public final Activity activity;

    public BusinessIdInitHandler(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BusinessIdInitHandler handler = new BusinessIdInitHandler(this.activity, completion);
        handler.businessId = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String id = (String) obj;
        Continuation completion = (Continuation) obj2;
        BusinessIdInitHandler handler = (BusinessIdInitHandler) create(id, completion);
        Unit unitValue = Unit.INSTANCE;
        handler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        String id = (String) this.businessId;
        int mode = AdLifecycleCallbacks.DEFAULT_MODE;
        // No filtering happens here, so an empty or repeated id is passed on as it arrives.
        Handler2.handleBusinessId(this.activity, id, false);
        return Unit.INSTANCE;
    }
}
