/*
 * Hands three observer jobs for the activity to e_2.x: EditModeObserver, SentSelectAllObserver and
 * ReceivedSelectAllObserver. Each is passed the coroutine scope this lambda was run with. Unlike
 * most jobs here, create keeps its first argument, because the scope is the one input this job
 * needs.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTabJobsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the CoroutineScope the lambda is invoked with, and cast back in
     * invokeSuspend. A job built straight from the constructor leaves it null.
     */
    public Object scope;

    public final RecordListActivity activity;

    public LaunchTabJobsJob(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchTabJobsJob job = new LaunchTabJobsJob(this.activity, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchTabJobsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RecordListActivity recordListActivity = this.activity;
        // All three observers are built with a null continuation and are passed the same scope.
        // The order here is only the order in which they are handed over.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new EditModeObserver(recordListActivity, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new SentSelectAllObserver(recordListActivity, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ReceivedSelectAllObserver(recordListActivity, null), 3);
        return Unit.INSTANCE;
    }
}
