/*
 * Coroutine body that starts the splash load for a SplashAdLauncherActivity. create stores the
 * CoroutineScope it is given in the scope field. invokeSuspend then hands that scope and a new
 * SplashLoadCoroutine for the same activity to e_2.x, and returns Unit.
 */
package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public StartSplashCoroutine(SplashAdLauncherActivity activity, Continuation continuation) {
        super(2, continuation);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartSplashCoroutine)create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartSplashCoroutine coroutine = new StartSplashCoroutine(activity, continuation);
        coroutine.scope = value;
        return coroutine;
    }


    @Override
    public final Object invokeSuspend(Object state) {

        com.bumptech.glide.c.t(state);


        CoroutineScope cs = (CoroutineScope) scope;
        // The launched SplashLoadCoroutine gets the same activity this coroutine was built with.
        com.bumptech.glide.e_2.x(cs, null, null, new SplashLoadCoroutine(activity, null), 3);

        return Unit.INSTANCE;
    }

    public Object scope;
    public final SplashAdLauncherActivity activity;
}
