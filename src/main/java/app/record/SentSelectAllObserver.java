/*
 * Subscribes once to the all-selected flow at index 0 of the activity's view model, the first tab,
 * and passes each value to a SelectAllTextUpdater. The second tab's observer reads index 1 with
 * its own updater. The collection keeps this coroutine suspended, so it holds the subscription for
 * the lifetime of its scope.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Follows the first tab's all-selected flag into the select-all label.
 */
public final class SentSelectAllObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListActivity activity;
    /**
     * 0 before subscribing, 1 once the collection has started; a resumption with 1 goes to the
     * else branch and just returns.
     */
    public int label;

    public SentSelectAllObserver(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch, so one started observer never shares its label with
        // another.
        return new SentSelectAllObserver(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentSelectAllObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            com.bumptech.glide.c.t(obj);
            this.label = 1;
            // Collects until the scope is cancelled; a newer value cancels the update still running.
            if (FlowKt.collectLatest(RecordListActivity.getViewModel(this.activity).getAllSelectedFlow(0), new SelectAllTextUpdater(this.activity, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            com.bumptech.glide.c.t(obj);
        }
        return Unit.INSTANCE;
    }
}
