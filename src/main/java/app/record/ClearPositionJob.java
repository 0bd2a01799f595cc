package app.record;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

import z7.t1_2;

/**
 * Empties the checked set of one tab and clears that tab's all-selected flag. The other tab is
 * left as it is.
 */
public final class ClearPositionJob extends SuspendLambda implements Function2 {
    public final RecordViewModel model;
    public final int position;

    /**
     * This constructor takes position before model, unlike the other record jobs.
     */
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
        t1_2 checkedFlow = recordViewModel.getCheckedFlow(this.position);
        // swap in an empty set, retrying until the compare-and-set succeeds
        do {
            MChecked = (Set) checkedFlow.getValue();
        } while (!checkedFlow.i(MChecked, a7.v_2.a));
        // The flag is cleared only after the set is empty.
        recordViewModel.setAllSelected(this.position, false);
        return Unit.INSTANCE;
    }
}
