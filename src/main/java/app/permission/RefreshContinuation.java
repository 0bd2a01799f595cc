package app.permission;

import coroutine.ResumeHandle;

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment;

import suspension.SuspendMarker;

import tasks.SuspendBlock;

import functions.BinaryFunction;

import base.UnitValue;

/**
 * Coroutine body that ignores its argument and asks the fragment to refresh its cleanup state.
 */
public final class RefreshContinuation extends SuspendBlock implements BinaryFunction {
    public final MemoryCleanupFragment fragment;

    public RefreshContinuation(MemoryCleanupFragment memoryCleanupFragment, ResumeHandle completion) {
        super(2, completion);
        this.fragment = memoryCleanupFragment;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new RefreshContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is unboxed to int and boxed again, but create drops it, so only the completion
        // is used.
        return ((RefreshContinuation)this.create(Integer.valueOf(((Number)value).intValue()), (ResumeHandle)completion)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        int defaultCode = MemoryCleanupFragment.defaultCode;
        this.fragment.updateCleanupState();
        return UnitValue.VALUE;
    }
}
