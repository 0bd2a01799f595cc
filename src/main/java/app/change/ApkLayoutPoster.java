/*
 * Hands the app-selection fragment to a runnable and queues that runnable on the fragment's
 * content view. The coroutine body never suspends. invoke builds a fresh copy through create and
 * runs invokeSuspend on it at once.
 */
package app.change;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ApkLayoutPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeAppFragment fragment;

    public ApkLayoutPoster(ChangeAppFragment changeAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeAppFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApkLayoutPoster(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApkLayoutPoster apkLayoutPoster = (ApkLayoutPoster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        apkLayoutPoster.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ChangeAppFragment changeAppFragment = this.fragment;
        FragmentSelectApkBinding binding = ChangeAppFragment.getBinding(changeAppFragment);
        // The runnable is built from the fragment and 12.
        androidx.camera.core.impl.c runnable = new androidx.camera.core.impl.c(changeAppFragment, 12);
        // View.post puts the runnable on the content view's message queue, so it runs later on
        // that view's UI thread rather than inside this block.
        binding.contentView.post(runnable);
        return Unit.INSTANCE;
    }
}
