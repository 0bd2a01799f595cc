package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import base.UnitValue;
import coroutine.Continuation;
import coroutineimpl.SuspendLambda;
import function.Function2;
import runtime.CoroutineScope;

/**
 * Entry coroutine for the launcher activity. It hands its scope and a new SplashLoadCoroutine to
 * e_2.x.
 */
public final class StartSplashCoroutine extends SuspendLambda implements Function2 {

    public StartSplashCoroutine(SplashAdLauncherActivity activity, Continuation continuation) {
        super(2, continuation);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartSplashCoroutine)create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope is stored on the new instance, not on this one, so each invocation reads its
        // own.
        StartSplashCoroutine coroutine = new StartSplashCoroutine(activity, continuation);
        coroutine.scope = value;
        return coroutine;
    }


    @Override
    public final Object invokeSuspend(Object state) {

        com.bumptech.glide.c.t(state);


        CoroutineScope cs = (CoroutineScope) scope;
        com.bumptech.glide.e_2.x(cs, null, null, new SplashLoadCoroutine(activity, null), 3);

        return UnitValue.INSTANCE;
    }

    public Object scope;
    public final SplashAdLauncherActivity activity;
}
