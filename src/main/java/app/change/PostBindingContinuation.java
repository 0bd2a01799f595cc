/*
 * Defers work on the contacts screen's list by posting it to the RecyclerView. invokeSuspend
 * fetches the binding, builds an androidx.camera.core.impl.c action from the fragment and 13, and
 * posts it to rvList. The action therefore runs later on the view's thread, not inside this
 * coroutine.
 */
package app.change;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostBindingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;

    public PostBindingContinuation(ChangeContactsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostBindingContinuation(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PostBindingContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        FragmentSelectApkBinding binding = ChangeContactsFragment.getBinding(this.fragment);
        androidx.camera.core.impl.c action = new androidx.camera.core.impl.c(this.fragment, 13);
        // View.post returns at once; the action runs only when the main thread reaches it, after
        // messages already queued.
        binding.rvList.post(action);
        return Unit.INSTANCE;
    }
}
