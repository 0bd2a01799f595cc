/*
 * A coroutine step that takes a pair of a privacy-agreed flag and an ad switch result and decides
 * how SDK init proceeds. A SwitchSuccess goes straight to the decision. A SwitchError first saves
 * the default ad config and then makes the same decision. The decision calls SdkContext.init when
 * privacy is agreed or the cached config is not compliant; otherwise it passes
 * InitFallback.INSTANCE to the compliant handler. The body never suspends, so invoke runs it at
 * once.
 */
package app.ad.init;

import android.content.Context;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.ad.repository.model.AdConfigBean;

import adswitch.SwitchError;
import adswitch.SwitchResult;
import adswitch.SwitchSuccess;
import app.config.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import app.util.AdLog;
import app.util.Logger;

public final class AdSwitchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the pair that create hands over; invokeSuspend casts it back, so create must run
     * before the body.
     */
    public Object result;
    public final Context context;
    public final AppConfig initConfig;

    public AdSwitchHandler(Context context, AppConfig initConfig, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.initConfig = initConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each element gets a fresh handler so its pair is kept separate; the context and config
        // references are passed on as they are.
        AdSwitchHandler handler = new AdSwitchHandler(this.context, this.initConfig, completion);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Continuation completion = (Continuation) obj2;
        AdSwitchHandler handler = (AdSwitchHandler) create(pair, completion);
        Unit unitValue = Unit.INSTANCE;
        // The body always returns Unit, so returning Unit directly here gives the caller the same
        // value.
        handler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        Pair pair = (Pair) this.result;
        // Unboxing throws NullPointerException if the first element is null. The second element is
        // matched against the two known SwitchResult subtypes.
        boolean privacyAgreed = (Boolean) pair.getFirst();
        SwitchResult switchResult = (SwitchResult) pair.getSecond();
        boolean z = switchResult instanceof SwitchSuccess;
        Context context = this.context;
        AppConfig initConfig = this.initConfig;
        if (z) {
            Logger logger = AdLog.logger;
            AdLog.info("CJAdSdk.Init", "ad switch load success, privacy agreed "+ privacyAgreed +" ");
            // Worked cases: agreed true calls init at once; agreed false with a compliant cache
            // goes to the fallback; agreed false without compliance still calls init.
            if (privacyAgreed) {
                SdkContext.init(context, initConfig);
            } else {
                AdConfigCache adConfigCache = AdConfigCache.INSTANCE;
                if (adConfigCache.isCompliant()) {
                    SdkContext.compliantHandler.onCompliant(InitFallback.INSTANCE);
                } else {
                    SdkContext.init(context, initConfig);
                }
            }
        } else if (switchResult instanceof SwitchError) {
            Logger logger = AdLog.logger;
            AdLog.info("CJAdSdk.Init", "ad switch load error ,use default config to init, privacy agreed "+ privacyAgreed);
            AdConfigBean.Companion.getClass();
            // The error branch saves the defaults before making the privacy decision; the success
            // branch leaves the stored config untouched.
            AdConfigBean.Default.save();
            if (privacyAgreed) {
                SdkContext.init(context, initConfig);
            } else {
                AdConfigCache adConfigCache2 = AdConfigCache.INSTANCE;
                if (adConfigCache2.isCompliant()) {
                    SdkContext.compliantHandler.onCompliant(InitFallback.INSTANCE);
                } else {
                    SdkContext.init(context, initConfig);
                }
            }
        }
        // A SwitchResult that is neither SwitchSuccess nor SwitchError reaches this line without
        // any init or fallback.
        return Unit.INSTANCE;
    }
}
