/*
 * Gives the SmsListActivity's smsAdapter the layout_empty_clear layout as its empty view, as a
 * Kotlin suspend lambda that never suspends. Each invoke creates a fresh instance for the same
 * activity, runs invokeSuspend once and returns Unit.
 */
package app.clear;

import com.zalvenor.kreplacement.ui.clear.SmsListActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshSmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsListActivity activity;

    public RefreshSmsCoroutine(SmsListActivity smsListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = smsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSmsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RefreshSmsCoroutine refreshSmsCoroutine = (RefreshSmsCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshSmsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Set on every run whatever the list currently holds, unlike ResetSelectionCoroutine,
        // which first checks that the adapter's data is empty.
        this.activity.smsAdapter.setEmptyView(com.csszy.swapout.R.layout.layout_empty_clear);
        return Unit.INSTANCE;
    }
}
