/*
 * Runs as a Kotlin suspend lambda whose label field records its progress. Invoke builds a fresh
 * copy through create, so each start begins at label 0. InvokeSuspend then starts the collection
 * and either returns the suspension marker or finishes with Unit.
 */
package app.ad.init;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Watches the business id for one activity: every new value goes to BusinessIdInitHandler. The
 * collection runs until its job is cancelled (AdLifecycleCallbacks does so when an activity is
 * destroyed).
 */
public final class ActivityBusinessIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Activity activity;

    public ActivityBusinessIdCollector(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ActivityBusinessIdCollector(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityBusinessIdCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                com.bumptech.glide.c.t(obj);
                this.label = 1;
                // The label is set to 1 before the call so that a resume after suspension lands in
                // case 1. CollectLatest cancels a handler still running when a newer business id
                // arrives.
                Object result = FlowKt.collectLatest(SdkContext.businessId, new BusinessIdInitHandler(this.activity, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                com.bumptech.glide.c.t(obj);
                break;
            default:
                // Any label other than 0 or 1 means the state machine was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
