package app.clear;

import com.zalvenor.kreplacement.ui.clear.SmsListActivity;

import core.UnitValue;

import coroutine.ResumeHandle;

import functions.TwoArgFunction;

import intrinsics.SuspendState;

import lambdas.SuspendTask;

/**
 * Suspend task that redraws the whole SMS list once. It runs on a fresh instance, completes
 * without suspending and always returns Unit.
 */
public final class NotifyAdapterCoroutine extends SuspendTask implements TwoArgFunction {
    public final SmsListActivity activity;

    public NotifyAdapterCoroutine(SmsListActivity smsListActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = smsListActivity;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new NotifyAdapterCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NotifyAdapterCoroutine notifyAdapterCoroutine = (NotifyAdapterCoroutine) create(obj, (ResumeHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        notifyAdapterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // notifyDataSetChanged rebinds every row, so it also covers rows whose selection changed
        // without a per-item notification.
        this.activity.smsAdapter.notifyDataSetChanged();
        return UnitValue.INSTANCE;
    }
}
