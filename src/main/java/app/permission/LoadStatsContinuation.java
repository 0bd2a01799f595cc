package app.permission;

import coroutine.ResumeHandle;

import com.zalvenor.kreplacement.ui.MemoryCleanupFragment;

import suspension.SuspendMarker;

import tasks.SuspendBlock;

import functions.BinaryFunction;

import runtime.TaskScope;

import base.UnitValue;

/**
 * Coroutine body that receives a TaskScope and hands it to e_2.x twice. The first call gets a
 * MemoryCleanupStorageLoader and the second an ImportDetailLifecycleAction, both bound to the same
 * fragment.
 */
public final class LoadStatsContinuation extends SuspendBlock implements BinaryFunction {
    public Object scope;
    public final MemoryCleanupFragment fragment;

    public LoadStatsContinuation(MemoryCleanupFragment memoryCleanupFragment, ResumeHandle completion) {
        super(2, completion);
        this.fragment = memoryCleanupFragment;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        LoadStatsContinuation loadStatsContinuation = new LoadStatsContinuation(this.fragment, completion);
        // The scope is stored on the new instance so that invokeSuspend can read it back.
        loadStatsContinuation.scope = value;
        return loadStatsContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadStatsContinuation)this.create((TaskScope)value, (ResumeHandle)completion)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        // result is reused to hold the scope, after the incoming value has been passed to c.t.
        result = (TaskScope)this.scope;
        MemoryCleanupFragment memoryCleanupFragment = this.fragment;
        com.bumptech.glide.e_2.x((TaskScope)result, null, null, new MemoryCleanupStorageLoader(memoryCleanupFragment, null), 3);
        com.bumptech.glide.e_2.x((TaskScope)result, null, null, new ImportDetailLifecycleAction(memoryCleanupFragment, null), 3);
        return UnitValue.VALUE;
    }
}
