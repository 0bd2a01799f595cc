/*
 * Removes one record entity from the checked set that the view model keeps in a state flow for a
 * given position. As a Kotlin suspend lambda, invoke builds a fresh copy through create with the
 * same model, position and entity, then runs invokeSuspend. invokeSuspend never suspends and
 * returns Unit.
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

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveRecordJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordEntity entity;
    public final RecordViewModel model;
    public final int position;

    public RemoveRecordJob(RecordViewModel model, int position, RecordEntity entity, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RemoveRecordJob(this.model, this.position, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveRecordJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set<RecordEntity> MChecked;
        Set<RecordEntity> updated;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The flow is looked up by position once. The loop then works on a copy, so the set seen
        // by earlier readers is never changed.
        MutableStateFlow checkedFlow = this.model.getCheckedFlow(this.position);
        // copy-on-write update, retried until the compare-and-set succeeds
        do {
            MChecked = (Set) checkedFlow.getValue();
            updated = kotlin.collections.CollectionsKt.toMutableSet(MChecked);
            // Removal relies on RecordEntity equality. Removing an entity not in the set yields an
            // equal set; the compare-and-set still succeeds, and the state flow emits nothing new.
            updated.remove(this.entity);
        } while (!checkedFlow.compareAndSet(MChecked, updated));
        return Unit.INSTANCE;
    }
}
