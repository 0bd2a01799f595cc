/*
 * Empties the checked set for one position, then clears that position's all-selected flag on the
 * view model. invoke makes a copy through create and runs invokeSuspend, which never suspends.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearPositionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel model;
    public final int position;

    public ClearPositionJob(int position, RecordViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearPositionJob(this.position, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPositionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set MChecked;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        RecordViewModel recordViewModel = this.model;
        // The set is replaced whole rather than cleared in place, so the old set object held by
        // earlier readers is left as it was.
        MutableStateFlow checkedFlow = recordViewModel.getCheckedFlow(this.position);
        // swap in an empty set, retrying until the compare-and-set succeeds
        do {
            MChecked = (Set) checkedFlow.getValue();
        } while (!checkedFlow.compareAndSet(MChecked, kotlin.collections.EmptySet.INSTANCE));
        // The flag is reset only after the swap succeeds. This is the reverse of
        // ReplaceRecordsJob, which fills the set and then passes true.
        recordViewModel.setAllSelected(this.position, false);
        return Unit.INSTANCE;
    }
}
