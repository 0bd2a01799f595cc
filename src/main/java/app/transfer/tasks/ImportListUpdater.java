/*
 * Reacts to a list handed in through invoke. An empty list does nothing. A non-empty one first
 * requires the activity's adapter, then is passed to a new ImportSummaryBuilder through e_2.x on a
 * scope for the immediate main dispatcher, and finally a c instance built from the activity is
 * posted to the binding's content view. create stores the list in value, and invoke runs
 * invokeSuspend once.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.databinding.ActivityImportDetailBinding;
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// —— 列表非空时在后台重建导入摘要并刷新界面 ——
public final class ImportListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The List received by invoke; create stores it here.
     */
    public Object value;
    public final ImportDetailActivity activity;

    public ImportListUpdater(ImportDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportListUpdater importListUpdater = new ImportListUpdater(this.activity, continuation);
        importListUpdater.value = obj;
        return importListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportListUpdater importListUpdater = (ImportListUpdater) create((List) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        importListUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List it = (List) this.value;
        // An empty list skips both the rebuild and the refresh, leaving the previous summary and
        // screen as they were.
        if (!it.isEmpty()) {
            // Requires the adapter to be initialized before any rebuild; an unset adapter throws
            // here.
            if (this.activity.adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The list is passed by reference to ImportSummaryBuilder, which runs at once on this
            // (main) thread, so the summary is rebuilt before the posted refresh reads it.
            com.bumptech.glide.e_2.x(CoroutineUtils.scopeFor(Dispatchers.getMain().getImmediate()), null, null, new ImportSummaryBuilder(it, null), 3);
            ActivityImportDetailBinding activityImportDetailBinding = this.activity.binding;
            // Throws when binding is not yet set, after the rebuild has already been handed to
            // e_2.x.
            if (activityImportDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            androidx.camera.core.impl.c cVar = new androidx.camera.core.impl.c(this.activity, 14);
            activityImportDetailBinding.contentView.post(cVar);
        }
        return Unit.INSTANCE;
    }
}
