/*
 * Enables the confirm button on the select-all screen only while the emitted count is above zero.
 * invoke boxes the value as an Integer before passing it to create. create stores the number in
 * type. invokeSuspend reads the fragment's binding and sets btnConfirm's enabled state.
 */
package app.change;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectAllEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAllFragment fragment;

    public int type;

    public SelectAllEnabledContinuation(SelectAllFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectAllEnabledContinuation continuation = new SelectAllEnabledContinuation(fragment, completion);
        // Any Number is accepted and narrowed with intValue.
        continuation.type = ((Number) value).intValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectAllEnabledContinuation) create(Integer.valueOf(((Number) value).intValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        int count = type;
        ViewBinding binding = fragment.binding;
        // Throws NullPointerException if binding is null, so this must not run after the
        // fragment's view is gone.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        FragmentSelectAllBinding selectAllBinding = (FragmentSelectAllBinding) binding;
        boolean enabled;
        // Zero and negative counts both disable the button; a count of 1 or more enables it.
        if (count > 0) {
            enabled = true;
        } else {
            enabled = false;
        }

        selectAllBinding.btnConfirm.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
