/*
 * Runs as a two-state suspend lambda. Label 0 starts waiting on SdkContext.initState, and label 1
 * resumes with the value that wait produced. Both paths then start LaunchSplashCoroutine with that
 * value and with this coroutine as its continuation.
 */
package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import app.ad.init.SdkContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The launcher's body: waits for the ad SDK's first init result and hands it to
 * LaunchSplashCoroutine, which opens the main screen or the failure target.
 */
public final class SplashLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once the wait has started; any other value means a resume
     * arrived without invoke.
     */
    public int label;
    public final SplashAdLauncherActivity activity;

    public SplashLoadCoroutine(SplashAdLauncherActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SplashLoadCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object initResult;
        switch (label) {
            case 0:
                com.bumptech.glide.c.t(state);
                // Set before suspending so that the resume re-enters at case 1 instead of starting
                // a second wait.
                label = 1;
                // filterNotNull drops null values, so first yields the earliest non-null value of
                // the state.
                initResult = FlowKt.first(FlowKt.filterNotNull(SdkContext.initState), this);
                if (initResult == suspended) {
                    return suspended;
                }
                break;
            case 1:
                com.bumptech.glide.c.t(state);
                // On resume, the argument is the value that first produced.
                initResult = state;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        new LaunchSplashCoroutine(activity, null).invoke(initResult, this);
        return Unit.INSTANCE;
    }
}
