/*
 * Suspend lambda that, when invoked with a number, asks the memory cleanup fragment to refresh its
 * cleanup state, acting only on the fragment.
 */
package app.permission;

import kotlin.coroutines.Continuation;

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemoryCleanupFragment fragment;

    public RefreshContinuation(MemoryCleanupFragment memoryCleanupFragment, Continuation completion) {
        super(2, completion);
        this.fragment = memoryCleanupFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is dropped because the body needs nothing but the fragment.
        return new RefreshContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is read through Number and reboxed as an Integer before it reaches create.
        return ((RefreshContinuation)this.create(Integer.valueOf(((Number)value).intValue()), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        int defaultCode = MemoryCleanupFragment.defaultCode;
        // The body finishes without suspending and returns Unit.
        this.fragment.updateCleanupState();
        return Unit.INSTANCE;
    }
}
