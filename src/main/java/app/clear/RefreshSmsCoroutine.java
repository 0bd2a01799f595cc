package app.clear;

import com.zalvenor.kreplacement.ui.clear.SmsListActivity;

import core.UnitValue;

import coroutine.ResumeHandle;

import functions.TwoArgFunction;

import intrinsics.SuspendState;

import lambdas.SuspendTask;

/**
 * Suspend task that only calls o() on the activity's smsAdapter and then returns Unit.
 */
public final class RefreshSmsCoroutine extends SuspendTask implements TwoArgFunction {
    public final SmsListActivity activity;

    public RefreshSmsCoroutine(SmsListActivity smsListActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = smsListActivity;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new RefreshSmsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance is created for each call and run straight away; obj is not used.
        RefreshSmsCoroutine refreshSmsCoroutine = (RefreshSmsCoroutine) create(obj, (ResumeHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        refreshSmsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        this.activity.smsAdapter.o();
        return UnitValue.INSTANCE;
    }
}
