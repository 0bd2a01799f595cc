package app.transfer.tasks;

import com.zalvenor.kreplacement.databinding.ActivityImportDetailBinding;
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;
import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation;
import functions.Function2;
import helpers.CoroutineUtils;
import intrinsics.CoroutineSingletons;
import runtime.DispatcherPool;
import runtime.KotlinIntrinsics;

import java.util.List;

// —— 列表非空时在后台重建导入摘要并刷新界面 ——
public final class ImportListUpdater extends ContinuationImpl implements Function2 {
    /**
     * Holds the list handed to create; it becomes the input to ImportSummaryBuilder.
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
        UnitValue unitValue = UnitValue.INSTANCE;
        importListUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List it = (List) this.value;
        // An empty list leaves both the previous summary and the screen untouched.
        if (!it.isEmpty()) {
            // The activity's adapter must be initialized by now, or this throws before any work
            // starts.
            if (this.activity.adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The list is passed by reference to ImportSummaryBuilder along with a scope built
            // from DispatcherPool.background.
            com.bumptech.glide.e_2.x(CoroutineUtils.scopeFor(DispatcherPool.background), null, null, new ImportSummaryBuilder(it, null), 3);
            ActivityImportDetailBinding activityImportDetailBinding = this.activity.binding;
            // binding must be initialized, otherwise this throws.
            if (activityImportDetailBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            androidx.camera.core.impl.c cVar = new androidx.camera.core.impl.c(this.activity, 14);
            // Posting to contentView runs the refresh later on the view's thread.
            activityImportDetailBinding.contentView.post(cVar);
        }
        return UnitValue.INSTANCE;
    }
}
