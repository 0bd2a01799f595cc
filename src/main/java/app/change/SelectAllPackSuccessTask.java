package app.change;

import android.content.Context;

import app.preview.FileCacheStore;

import coroutine.Continuation;

import com.zalvenor.kreplacement.ui.change.SelectAllFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity;
import com.csszy.swapout.R;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

import functions.Function2;

import runtime.CoroutineScope;
import runtime.KotlinIntrinsics;

import core.UnitValue;

/**
 * Reports a successful pack, opens TransferCodeActivity through its Companion, then dismisses the
 * prompt.
 */
public final class SelectAllPackSuccessTask extends ContinuationImpl implements Function2 {
    public final SelectAllFragment fragment;

    public SelectAllPackSuccessTask(SelectAllFragment selectAllFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAllPackSuccessTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend returns, which is always Unit.
        return ((SelectAllPackSuccessTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        int flags = SelectAllFragment.STABLE_FLAGS;
        SelectAllFragment selectAllFragment = this.fragment;
        // The prompt is shown first and dismissed only after companion.start returns.
        selectAllFragment.getPrompt().show("打包成功", R.drawable.ic_prompt_success, 101);
        FileCacheStore companion = TransferCodeActivity.Companion;
        // requireContext throws if the fragment is not attached, so this must run while it is.
        Context context = selectAllFragment.requireContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.start(0, context);
        selectAllFragment.getPrompt().dismiss();
        return UnitValue.INSTANCE;
    }
}
