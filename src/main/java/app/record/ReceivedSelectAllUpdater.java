/*
 * Collects a boolean select-all state. For each value it sets the top bar's select-all label, but
 * only while the activity's tab position is 1. On any other tab the value is dropped, and nothing
 * here replays it later. create stores the incoming Boolean in selected, so each emission runs in
 * its own copy. SelectAllTextUpdater does the same for position 0.
 */
package app.record;

import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Updates the select-all label while the second tab is shown.
public final class ReceivedSelectAllUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListActivity activity;
    public boolean selected;

    public ReceivedSelectAllUpdater(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ReceivedSelectAllUpdater scope = new ReceivedSelectAllUpdater(this.activity, continuation);
        // The first argument is the emitted value, not a scope. Unboxing throws
        // NullPointerException on null and ClassCastException on a non-Boolean.
        scope.selected = ((Boolean) obj).booleanValue();
        return scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return 
((ReceivedSelectAllUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        boolean selected = this.selected;
        RecordListActivity recordListActivity = this.activity;
        if (RecordListActivity.getTabPosition(recordListActivity) == 1) {
            LayoutRecordEditTopBinding layoutRecordEditTopBinding = recordListActivity.topBinding;
            // topBinding is a lateinit property, so reading it before it is set throws
            // UninitializedPropertyAccessException.
            if (layoutRecordEditTopBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topBinding");
                throw null;
            }
            // true picks the first label text and false the second. RecordEditUiUpdater also sets
            // the second text when edit mode ends.
            layoutRecordEditTopBinding.tvSelectAll.setText(selected ? "取消全选" : "全选");
        }
        return Unit.INSTANCE;
    }
}
