/*
 * Replaces the checked set for a position with exactly the given records, then sets that
 * position's all-selected flag to true. RefreshRecordsJob builds it from both adapters' current
 * lists. invoke makes a copy through create and runs invokeSuspend, which never suspends.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReplaceRecordsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel model;
    public final int position;
    public final List<RecordEntity> records;

    public ReplaceRecordsJob(RecordViewModel model, int position, List<RecordEntity> list, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.position = position;
        this.records = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReplaceRecordsJob(this.model, this.position, this.records, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceRecordsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set<RecordEntity> MChecked;
        Set<RecordEntity> updated;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        MutableStateFlow checkedFlow = this.model.getCheckedFlow(this.position);
        
        List<RecordEntity> list = this.records;

        // copy-on-write update, retried until the compare-and-set succeeds
        do {
            MChecked = (Set) checkedFlow.getValue();
            updated = kotlin.collections.CollectionsKt.toMutableSet(MChecked);
            // The copy of the old set is cleared at once, so the result holds only the given
            // records, and duplicates in the list collapse into one entry. An empty list leaves an
            // empty set, and the flag below is still set to true.
            updated.clear();
            for (RecordEntity recordEntity : list) {

                updated.add(recordEntity);
            }
        } while (!checkedFlow.compareAndSet(MChecked, updated));
        // The flag is set only after the set is written, and it is set whatever the list held.
        this.model.setAllSelected(this.position, true);
        return Unit.INSTANCE;
    }
}
