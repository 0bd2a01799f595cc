package app.clear;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenor.kreplacement.databinding.ActivitySmsCommonListBinding;
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity;

import core.UnitValue;

import coroutine.ResumeHandle;

import functions.TwoArgFunction;

import intrinsics.SuspendState;

import lambdas.SuspendTask;

import runtime.Checks;

/**
 * Suspend task for the common SMS list that flips the select-all state and then redraws the list.
 */
public final class ResetSelectionCoroutine extends SuspendTask implements TwoArgFunction {
    public final CommonSmsListActivity activity;

    public ResetSelectionCoroutine(CommonSmsListActivity commonSmsListActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = commonSmsListActivity;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new ResetSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetSelectionCoroutine resetSelectionCoroutine = (ResetSelectionCoroutine) create(obj, (ResumeHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        resetSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CommonSmsListActivity commonSmsListActivity = this.activity;
        // toggle the select-all button and refresh the list
        ActivitySmsCommonListBinding binding = commonSmsListActivity.binding;
        if (binding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // performClick runs the button's click listener as a real tap would. It flips the state
        // rather than clearing it, so the result depends on the label before the call.
        binding.tvSelectAll.performClick();
        RecyclerView.Adapter adapter = commonSmsListActivity.mAdapter;
        if (adapter == null) {
            Checks.throwUninitializedProperty("mAdapter");
            throw null;
        }
        // Runs after the click so that the redraw shows the new selection.
        adapter.notifyDataSetChanged();
        BaseQuickAdapter adapter2 = commonSmsListActivity.mAdapter;
        if (adapter2 == null) {
            Checks.throwUninitializedProperty("mAdapter");
            throw null;
        }
        // o() is called only when d is empty.
        if (adapter2.d.size() == 0) {
            BaseQuickAdapter adapter3 = commonSmsListActivity.mAdapter;
            if (adapter3 == null) {
                Checks.throwUninitializedProperty("mAdapter");
                throw null;
            }
            adapter3.o();
        }
        return UnitValue.INSTANCE;
    }
}
