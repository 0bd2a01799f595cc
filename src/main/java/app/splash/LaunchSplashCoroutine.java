/*
 * Suspend lambda that routes the splash activity by the InitResult it receives. create copies the
 * value into a new instance's result field, and invoke then runs invokeSuspend on that copy, so
 * the body reads the value passed to invoke. An InitError sends the activity to LaunchTarget(0).
 * An InitSuccess may log an analytics event and then opens the main screen through
 * SplashAdLauncherActivity.launchMain.
 */
package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import analytics.Analytics;
import app.ad.init.InitError;
import app.ad.init.InitResult;
import app.ad.init.InitSuccess;
import app.ad.init.SdkContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import launch.LaunchTarget;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchSplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public LaunchSplashCoroutine(SplashAdLauncherActivity activity, Continuation continuation) {
        super(2, continuation);

        this.activity = activity;

    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LaunchSplashCoroutine)create((InitResult)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchSplashCoroutine coroutine = new LaunchSplashCoroutine(activity, continuation);
        coroutine.result = value;
        return coroutine;
    }


    @Override
    public final Object invokeSuspend(Object state) {

        com.bumptech.glide.c.t(state);


        InitResult initResult = (InitResult) result;
        // Any InitResult other than InitError or InitSuccess does nothing.
        if (initResult instanceof InitError) {
            LaunchTarget target = new LaunchTarget(0);
            // The second navigateTo argument is true only when the configured analytics event id
            // equals "003".
            boolean x = Intrinsics.areEqual( ((Analytics)SdkContext.getConfig().analytics).getEventId(),"003");
            activity.navigateTo(target, x);
        } else if (initResult instanceof InitSuccess) {
            Intrinsics.checkNotNullParameter(activity, "context");
            // The launch_splash event is sent only while UMConfigure.isInit is false, and it is
            // tagged with the configured event id.
            if (!UMConfigure.isInit){
                MobclickAgent.onEvent(activity, "launch_splash", ((Analytics) SdkContext.getConfig().analytics).getEventId());
            }
            SplashAdLauncherActivity.launchMain(activity);
        }


        return Unit.INSTANCE;
    }

    public Object result;
    public final SplashAdLauncherActivity activity;
}
