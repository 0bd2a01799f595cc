/*
 * Asks the SmsListActivity's smsAdapter to redraw all of its rows, as a Kotlin suspend lambda that
 * never suspends. Each invoke creates a fresh instance for the same activity, runs invokeSuspend
 * once and returns Unit.
 */
package app.clear;

import com.zalvenor.kreplacement.ui.clear.SmsListActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsListActivity activity;

    public NotifyAdapterCoroutine(SmsListActivity smsListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = smsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyAdapterCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NotifyAdapterCoroutine notifyAdapterCoroutine = (NotifyAdapterCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifyAdapterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // smsAdapter is read without a null check, so the activity must have created it before
        // this runs, or a NullPointerException is thrown.
        this.activity.smsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
