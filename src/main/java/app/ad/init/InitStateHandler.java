/*
 * A coroutine step that reacts to an init result. On InitSuccess it logs and attaches the SDK's
 * splash ad manager as an observer of the process lifecycle; on InitError it logs the error
 * message. Any other InitResult is ignored. The body never suspends, so invoke runs it immediately
 * and returns Unit.
 */
package app.ad.init;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralterix.android.ad.core.splash.SplashAdManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util.AdLog;
import app.util.Logger;

public final class InitStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the InitResult passed to create until the body casts it back.
     */
    public Object state;

    public InitStateHandler(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Every handler built here has arity 2, whatever arity the current instance was given.
        InitStateHandler handler = new InitStateHandler(2, completion);
        handler.state = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion2 = (Continuation) obj2;
        InitStateHandler handler = (InitStateHandler) create((InitResult) obj, completion2);
        Unit unitValue = Unit.INSTANCE;
        handler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        InitResult result = (InitResult) this.state;
        if (result instanceof InitSuccess) {
            AdLog.info("CJAdSdk.Init", "AdSdk init success. ");
            SdkContext sdkContext = SdkContext.INSTANCE;
            SplashAdManager splashAdManager = SdkContext.getSplashManager();
            // getClass() acts only as a null check here: a null manager throws before addObserver
            // is reached.
            splashAdManager.getClass();
            // Called on every success; a lifecycle registry ignores an observer that is already
            // added.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(splashAdManager);
        } else if (result instanceof InitError) {
            Logger logger = AdLog.logger;
            // Only the message is logged; the code is not.
            AdLog.error("CJAdSdk.Init", ((InitError) result).message);
        }
        return Unit.INSTANCE;
    }
}
