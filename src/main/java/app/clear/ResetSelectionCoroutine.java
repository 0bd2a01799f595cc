/*
 * Re-runs the select-all control of the common-SMS screen, redraws the whole list, and shows the
 * empty-clear layout once the adapter holds no groups. It is a Kotlin suspend lambda that never
 * suspends. It works only through the CommonSmsListActivity's binding and mAdapter, both of which
 * must be set, or an uninitialized-property exception is thrown.
 */
package app.clear;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenor.kreplacement.databinding.ActivitySmsCommonListBinding;
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

public final class ResetSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommonSmsListActivity activity;

    public ResetSelectionCoroutine(CommonSmsListActivity commonSmsListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = commonSmsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetSelectionCoroutine resetSelectionCoroutine = (ResetSelectionCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CommonSmsListActivity commonSmsListActivity = this.activity;
        // toggle the select-all button and refresh the list
        ActivitySmsCommonListBinding binding = commonSmsListActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // performClick runs whatever click listener is attached to tvSelectAll synchronously, so
        // its changes are complete before the full refresh below.
        binding.tvSelectAll.performClick();
        RecyclerView.Adapter adapter = commonSmsListActivity.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Redraws every row, so any selection flags the click just changed are shown.
        adapter.notifyDataSetChanged();
        BaseQuickAdapter adapter2 = commonSmsListActivity.mAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The empty view is set only when the adapter's data is empty; a non-empty list leaves
        // whatever empty view was set before.
        if (adapter2.getData().size() == 0) {
            BaseQuickAdapter adapter3 = commonSmsListActivity.mAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter3.setEmptyView(com.csszy.swapout.R.layout.layout_empty_clear);
        }
        return Unit.INSTANCE;
    }
}
