/*
 * Has the same two-step shape as the file-deleting job, but the tab is fixed when the job is built
 * and only the records are deleted, not files on disk. Label 0 copies that tab's checked records
 * and starts deleteRecords. If that call suspends, the coroutine returns the suspension marker and
 * is later resumed into the else branch with label 1.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Deletes the checked records of one tab, leaves edit mode and then reports through callback.
 */
public final class DeleteSelectedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final RecordViewModel model;
    public final int tab;
    public int label;

    public DeleteSelectedJob(Function0 callback, RecordViewModel model, int tab, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.model = model;
        this.tab = tab;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteSelectedJob(this.callback, this.model, this.tab, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSelectedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            com.bumptech.glide.c.t(obj);
            ArrayList<RecordEntity> records = new ArrayList<>(this.model.getCheckedFlow(this.tab).getValue());
            // Set before the call so a resumption skips the copy and the deletion and goes
            // straight to clearing the selection.
            this.label = 1;
            if (this.model.getRepository().deleteRecords(records, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            com.bumptech.glide.c.t(obj);
        }
        // Reached both when deleteRecords finished without suspending and after it resumed; the
        // callback runs only after the selection is cleared.
        this.model.clearSelection();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
