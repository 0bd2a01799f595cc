/*
 * Sets up the main location screen from the grouping results. It writes the total to the count
 * label and builds a CommonLocationAdapter over the activity's list. It attaches the adapter to
 * the recycler view with a LinearLayoutManager, and sets the empty layout when the adapter has no
 * data. total and list are read as they stand, so MainLocationGroupTask must have finished first
 * for the count and rows to be complete.
 */
package app.clear;

import androidx.activity.StringConcat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.CoroutineResultKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenor.kreplacement.databinding.ActivityMainLocationListBinding;
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity;
import com.zalvenor.kreplacement.ui.clear.adapter.CommonLocationAdapter;
import com.csszy.swapout.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

//MainLocationListActivity
public final class MainLocationInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainLocationListActivity activity;

    public MainLocationInitTask(MainLocationListActivity mainLocationListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainLocationListActivity;
    }

    /**
     * create builds a fresh instance for the same activity, and invoke runs it at once with Unit.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainLocationInitTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainLocationInitTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        ActivityMainLocationListBinding activityMainLocationListBinding = this.activity.binding;
        if (activityMainLocationListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is the total followed by fixed text, e.g. total 7 gives "7条位置风险".
        activityMainLocationListBinding.tvCount.setText(StringConcat.appendIntString(new StringBuilder(), this.activity.total, "条位置风险"));
        // Each run creates a new adapter that replaces the previous one, using the child row
        // layout and activity.list as its data.
        this.activity.adapter = new CommonLocationAdapter(R.layout.item_common_location_child, this.activity.list);
        ActivityMainLocationListBinding activityMainLocationListBinding2 = this.activity.binding;
        if (activityMainLocationListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityMainLocationListBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        ActivityMainLocationListBinding activityMainLocationListBinding3 = this.activity.binding;
        if (activityMainLocationListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = activityMainLocationListBinding3.recyclerView;
        CommonLocationAdapter commonLocationAdapter = this.activity.adapter;
        if (commonLocationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(commonLocationAdapter);
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Forces every row to bind from the adapter's current data.
        adapter.notifyDataSetChanged();
        BaseQuickAdapter baseQuickAdapter = this.activity.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The empty layout is only added when the adapter has no data at this moment, e.g. when no
        // file had non-zero coordinates.
        if (baseQuickAdapter.getData().size() == 0) {
            BaseQuickAdapter baseQuickAdapter2 = this.activity.adapter;
            if (baseQuickAdapter2 != null) {
                baseQuickAdapter2.setEmptyView(com.csszy.swapout.R.layout.layout_empty_clear);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
