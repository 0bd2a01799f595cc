/*
 * Wraps the pause of VideoPreViewActivity's video view as a two-argument suspend lambda. invoke
 * builds a fresh instance through create and runs its body at once.
 */
package app.preview;

import com.zalvenor.kreplacement.databinding.ActivityVideoPreviewBinding;
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Coroutine body for the preview activity. It calls pause() on the video view once and returns Unit,
 * without suspending.
 */
public final class PreviewPauseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only for its binding, at the moment the body runs.
     */
    public final VideoPreViewActivity activity;

    public PreviewPauseJob(VideoPreViewActivity videoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and copies only the activity, so each run has its own
        // continuation state.
        return new PreviewPauseJob(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation, so other types throw
        // ClassCastException. It returns Unit whatever invokeSuspend returns.
        PreviewPauseJob playerPauseJob = (PreviewPauseJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        playerPauseJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ActivityVideoPreviewBinding activityVideoPreviewBinding = this.activity.binding;
        // With a null binding the job throws UninitializedPropertyAccessException instead of
        // pausing, so it must not run before the activity assigns binding.
        if (activityVideoPreviewBinding != null) {
            activityVideoPreviewBinding.videoView.pause();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
