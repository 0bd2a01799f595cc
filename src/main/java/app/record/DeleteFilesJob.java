/*
 * Runs as a two-state coroutine: label 0 does the file work and starts the record deletion, and
 * label 1 is the resumption after that deletion suspended. Both paths end by clearing the
 * selection and then calling the callback, so the callback runs after edit mode has been left. For
 * three checked records, up to three files are removed, then one deleteRecords call carries all
 * three records.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the files of the current tab's checked records, then the records, leaves edit mode and
 * reports through callback.
 */
public final class DeleteFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel model;
    public final Function0 callback;
    public final RecordListActivity activity;
    /**
     * 0 before the first run, 1 once deleteRecords has been started with this object as its
     * continuation.
     */
    public int label;

    public DeleteFilesJob(RecordViewModel model, Function0 callback, RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with the same captured values, so its label starts at
        // 0.
        return new DeleteFilesJob(this.model, this.callback, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFilesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            com.bumptech.glide.c.t(obj);
            int tab = RecordListActivity.getCurrentTab(this.activity);
            // The tab is read when the job runs, not when it is built, and the checked records are
            // copied so the loop and the deletion see the same list.
            ArrayList<RecordEntity> records = new ArrayList<>(this.model.getCheckedFlow(tab).getValue());
            // A file already gone is skipped; its record is still deleted.
            for (RecordEntity record : records) {
                File file = new File(record.getData().path);
                if (file.exists()) {
                    file.delete();
                }
            }
            this.label = 1;
            if (this.model.getRepository().deleteRecords(records, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            com.bumptech.glide.c.t(obj);
        }
        this.model.clearSelection();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
