/*
 * Kotlin suspend lambda tied to one memory cleanup fragment. create copies the incoming scope into
 * a fresh instance, and invoke runs that instance's body with Unit. The body launches its loaders
 * on that scope and returns without waiting for them. Because each call gets a new instance, every
 * run keeps its own scope.
 */
package app.permission;

import kotlin.coroutines.Continuation;

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine body that receives a TaskScope and hands it to e_2.x twice. The first call gets a
 * MemoryCleanupStorageLoader and the second a MemoryCleanupWriteLoader, both bound to the same
 * fragment.
 */
public final class LoadStatsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the value passed to invoke, and cast to CoroutineScope wherever it
     * is read.
     */
    public Object scope;
    public final MemoryCleanupFragment fragment;

    public LoadStatsContinuation(MemoryCleanupFragment memoryCleanupFragment, Continuation completion) {
        super(2, completion);
        this.fragment = memoryCleanupFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadStatsContinuation loadStatsContinuation = new LoadStatsContinuation(this.fragment, completion);
        loadStatsContinuation.scope = value;
        return loadStatsContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invocation runs on a new instance from create rather than on this one.
        return ((LoadStatsContinuation)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to c.t before any other work.
        com.bumptech.glide.c.t(result);
        result = (CoroutineScope)this.scope;
        MemoryCleanupFragment memoryCleanupFragment = this.fragment;
        // The storage loader is started before the write loader, and both share the same scope and
        // fragment.
        com.bumptech.glide.e_2.x((CoroutineScope)result, null, null, new MemoryCleanupStorageLoader(memoryCleanupFragment, null), 3);
        com.bumptech.glide.e_2.x((CoroutineScope)result, null, null, new MemoryCleanupWriteLoader(memoryCleanupFragment, null), 3);
        // Unit is returned directly, so the body completes in one step without suspending.
        return Unit.INSTANCE;
    }
}
