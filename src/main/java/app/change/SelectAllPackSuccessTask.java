/*
 * Runs the steps after a successful pack on the select-all screen. It shows a prompt with the text
 * "打包成功" and the success icon, then calls start on TransferCodeActivity.Companion with 0 and the
 * fragment's context, then dismisses the prompt. create ignores the scope and only carries the
 * fragment over. invoke runs the new instance right away and returns what invokeSuspend returns.
 */
package app.change;

import android.content.Context;

import app.preview.FileCacheStore;

import kotlin.coroutines.Continuation;

import com.zalvenor.kreplacement.ui.change.SelectAllFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity;
import com.csszy.swapout.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SelectAllPackSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((SelectAllPackSuccessTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        int flags = SelectAllFragment.STABLE_FLAGS;
        SelectAllFragment selectAllFragment = this.fragment;
        // The prompt is shown before start and dismissed after it, so it stays up only for the
        // duration of the start call.
        selectAllFragment.getPrompt().show("打包成功", R.drawable.ic_prompt_success, 101);
        // The companion is typed as FileCacheStore here, and its start method receives 0 and the
        // context.
        FileCacheStore companion = TransferCodeActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // task must run while it is.
        Context context = selectAllFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.start(0, context);
        selectAllFragment.getPrompt().dismiss();
        return Unit.INSTANCE;
    }
}
