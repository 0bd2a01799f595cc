/*
 * Resets selection for both positions at once, where ClearPositionJob handles one. It empties the
 * checked sets of positions 0 and 1, passes an EditModeJob built with false to e_2.x along with
 * the view model's scope, and then clears the view model's checkedRecords. It leaves the
 * all-selected flags alone.
 */
package app.record;

import androidx.lifecycle.ViewModelKt;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearSelectionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel model;

    public ClearSelectionsJob(RecordViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearSelectionsJob(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSelectionsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        Object emptySet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        RecordViewModel recordViewModel = this.model;
        MutableStateFlow sendChecked = recordViewModel.getCheckedFlow(0);
        // swap in an empty set, retrying until the compare-and-set succeeds
        do {
            value = sendChecked.getValue();

            // emptySet is assigned inside the first loop and reused as the replacement in the
            // second loop, so both positions end up holding the same empty-set instance.
            emptySet = kotlin.collections.EmptySet.INSTANCE;
        } while (!sendChecked.compareAndSet(value, emptySet));
        MutableStateFlow receiveChecked = recordViewModel.getCheckedFlow(1);
        do {
            value = receiveChecked.getValue();
        } while (!receiveChecked.compareAndSet(value, emptySet));
        com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(recordViewModel), null, null, new EditModeJob(recordViewModel, false, null), 3);
        // checkedRecords is a collection separate from the two checked flows, so it is cleared as
        // well to leave no selection behind.
        recordViewModel.checkedRecords.clear();
        return Unit.INSTANCE;
    }
}
