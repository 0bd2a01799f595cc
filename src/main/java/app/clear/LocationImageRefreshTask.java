/*
 * Redraws the location-image list after its data changes. It sets the empty layout when the groups
 * flow is empty, refreshes every adapter row, and rewrites the delete and erase-location labels
 * from the activity's selectedCount. The count is read as already computed, so whatever sets it
 * must run before this task for the labels to match.
 */
package app.clear;

import androidx.activity.StringConcat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.CoroutineResultKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenor.kreplacement.databinding.ActivityLocationImageListBinding;
import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

//LocationImageListActivity 位置图片清理
public final class LocationImageRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationImageListActivity activity;

    public LocationImageRefreshTask(LocationImageListActivity locationImageListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = locationImageListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationImageRefreshTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationImageRefreshTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        // Only an empty groups list sets the empty view; a non-empty one leaves the adapter's
        // empty-view setting as it was.
        if (((List) this.activity.groups.getValue()).size() == 0) {
            BaseQuickAdapter baseQuickAdapter = this.activity.adapter;
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            baseQuickAdapter.setEmptyView(com.csszy.swapout.R.layout.layout_empty_clear);
        }
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Rebinds every row, so additions and removals in the adapter's data all show.
        adapter.notifyDataSetChanged();
        ActivityLocationImageListBinding activityLocationImageListBinding = this.activity.binding;
        if (activityLocationImageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Labels take the form "删除(n)" and "擦除位置(n)", e.g. selectedCount 3 gives "删除(3)". A
        // missing binding throws before the first label is set.
        activityLocationImageListBinding.tvDelete.setText(StringConcat.appendIntChar(new StringBuilder("删除("), this.activity.selectedCount, ')'));
        ActivityLocationImageListBinding activityLocationImageListBinding2 = this.activity.binding;
        if (activityLocationImageListBinding2 != null) {
            activityLocationImageListBinding2.tvErase.setText(StringConcat.appendIntChar(new StringBuilder("擦除位置("), this.activity.selectedCount, ')'));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
