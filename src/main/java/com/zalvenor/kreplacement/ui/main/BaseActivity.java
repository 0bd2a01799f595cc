/*
 * Base activity that locks the font scale to 1.0 and sets its own exit animation on finish. In
 * onCreate it either calls f.w for immersive screens or runs a window setup whose outcome is
 * cached in f.b_3. For MainSmsClearActivity instances it also registers the activity with the
 * default EventDispatcher. To do so it scans the class chain for public one-argument methods
 * marked @OnEvent and caches the result per class. onDestroy undoes that registration and clears
 * the Handler taken from handlerLazy, and requestPermission hands a callback to
 * TransferAppSyncCoroutine.
 */
package com.zalvenor.kreplacement.ui.main;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import androidx.activity.a_2;

import com.bumptech.glide.f;
import com.zalvenor.kreplacement.ui.clear.MainSmsClearActivity;
import com.csszy.swapout.R;
import com.qmuiteam.qmui.arch.QMUIActivity;

import app.ad.init.TransferAppSyncCoroutine;

import app.ui.CallbackDispatcher;

import callbacks.CallbackWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rom.RomVersion;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import kotlin.jvm.internal.Intrinsics;

import events.EventDispatcher;
import events.HandlerMethod;
import events.HandlerMethodFinder;
import events.MethodScanState;
import events.OnEvent;

import dialogs.Dialog2;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineUtils;

import functions.ContextFunction;

import errors.SubscriberException;

import platform.AndroidDetector;

public class BaseActivity extends QMUIActivity {

    /**
     * Chosen at construction; true makes onCreate call f.w(this) and skip the cached window setup.
     */
    public final boolean immersive;
    /**
     * Its value is the Handler returned by getHandler, made from a ContextFunction bound to this
     * activity.
     */
    public final Dialog2 handlerLazy;

    public BaseActivity() {
        // The no-argument constructor makes a non-immersive screen.
        this(false);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        Configuration config;
        if (newBase != null && (resources = newBase.getResources()) != null) {
            config = resources.getConfiguration();
        } else {
            config = null;
        }
        // Ignore the system font scale.
        Configuration overrideConfig = new Configuration(config);
        overrideConfig.fontScale = 1.0f;
        // Applied before super.attachBaseContext, and so before any resources exist;
        // ContextThemeWrapper throws if an override comes after its resources were first read.
        applyOverrideConfiguration(overrideConfig);
        super.attachBaseContext(newBase);
    }

    public BaseActivity(boolean immersive) {
        super();
        this.immersive = immersive;
        this.handlerLazy = CoroutineUtils.lazyOf(new ContextFunction(this, 6));
    }

    public final Handler getHandler() {
        return (Handler)handlerLazy.getValue();
    }

    public void handleMessage(Message msg) {
        // Only rejects a null message; this class does no message handling of its own.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public final void finish() {
        super.finish();
        // Set right after super.finish so this activity's exit uses slide_still and
        // slide_out_right instead of the default transition.
        overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
    }

    @OnEvent(
            threadMode = ThreadMode.MAIN
    )
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();

        if (immersive) {
            f.w(this);
        } else {
            // f.b_3 works as a cached choice: 1 means not yet decided, and the branch below tries
            // the calls in turn and stores which one worked as 2, 3 or 4, so later screens repeat
            // only that call.
            if (f.b_3 == 1) {
                RomVersion.ensureLoaded();
                "v9".equals(RomVersion.name);
                RomVersion.ensureLoaded();
                // For RomVersion names v5 to v8, f.e is tried first; for any other name f.e is
                // skipped and f.d is tried, then f.b as the fallback, which always records 4.
                if (!"v5".equals(RomVersion.name)) {
                    RomVersion.ensureLoaded();
                    if (!"v6".equals(RomVersion.name)) {
                        RomVersion.ensureLoaded();
                        if (!"v7".equals(RomVersion.name)) {
                            RomVersion.ensureLoaded();
                            // Example: the name v9 makes the first test true without calling f.e;
                            // if f.d then returns false, f.b runs and f.b_3 becomes 4.
                            if (!"v8".equals(RomVersion.name) || !f.e(win, true)) {
                                if (f.d(win, true)) {
                                    f.b_3 = 3;
                                } else {
                                    f.b(win, true);
                                    f.b_3 = 4;
                                }
                            } else {
                                f.b_3 = 2;
                            }
                        } else if (f.e(win, true)) {
                            f.b_3 = 2;
                        } else if (f.d(win, true)) {
                            f.b_3 = 3;
                        } else {
                            f.b(win, true);
                            f.b_3 = 4;
                        }
                    } else if (f.e(win, true)) {
                        f.b_3 = 2;
                    } else if (f.d(win, true)) {
                        f.b_3 = 3;
                    } else {
                        f.b(win, true);
                        f.b_3 = 4;
                    }
                } else if (f.e(win, true)) {
                    f.b_3 = 2;
                } else if (f.d(win, true)) {
                    f.b_3 = 3;
                } else {
                    f.b(win, true);
                    f.b_3 = 4;
                }
            } else if (f.b_3 == 2) {
                f.e(win, true);
            } else  if (f.b_3 == 3) {
                f.d(win, true);
            } else if (f.b_3 == 4) {
                f.b(win, true);
            }
        }

        // Only MainSmsClearActivity instances register, and the isRegistered check keeps a second
        // onCreate from subscribing the same handlers again.
        if (this instanceof MainSmsClearActivity && !EventDispatcher.getDefault().isRegistered(this)) {
            // Registers this activity's annotated public methods as event handlers.
            EventDispatcher dispatcher = EventDispatcher.getDefault();
            if (AndroidDetector.isAndroidSdkAvailable()) {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    Class<?> components = AndroidComponentsImpl.class;
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                }
            }
            Class subscriberClass = getClass();
            ConcurrentHashMap methodCache = HandlerMethodFinder.methodCache;
            // A hit in methodCache skips the scan below and goes straight to subscribing.
            List list = (List) methodCache.get(subscriberClass);
            if (list == null) {
                MethodScanState[] pool = HandlerMethodFinder.statePool;
                MethodScanState state;
                // Takes a free MethodScanState from the four-slot pool under its lock and clears
                // the slot so no other thread gets it; if all four slots are empty, a new state is
                // made.
                acquire: {
                    synchronized (pool) {
                        for (int index = 0; index < 4; index++) {
                            MethodScanState[] states = HandlerMethodFinder.statePool;
                            state = states[index];
                            if (state != null) {
                                states[index] = null;
                                break acquire;
                            }
                        }
                    }
                    state = new MethodScanState();
                }
                state.currentClass = subscriberClass;
                state.skipSuperclasses = false;
                while (true) {
                    Class clazz = state.currentClass;
                    if (clazz == null) {
                        break;
                    }
                    Method[] declaredMethods;
                    try {
                        // getDeclaredMethods lists this class's own methods of any access, so
                        // superclasses are visited one by one below.
                        declaredMethods = clazz.getDeclaredMethods();
                    } catch (Throwable th) {
                        try {
                            // If that fails, getMethods is used instead; it already includes
                            // inherited public methods, so skipSuperclasses stops the walk after
                            // this class.
                            declaredMethods = state.currentClass.getMethods();
                        } catch (LinkageError error) {
                            String message = a_2.C("Could not inspect methods of ".concat(state.currentClass.getName()),
                                    ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                            throw new SubscriberException(message, error);
                        }
                        state.skipSuperclasses = true;
                    }
                    int length = declaredMethods.length;
                    for (int index = 0; index < length; index++) {
                        Method method = declaredMethods[index];
                        int modifiers = method.getModifiers();
                        // public, and neither static, bridge, abstract nor synthetic
                        if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                            Class[] parameterTypes = method.getParameterTypes();
                            if (parameterTypes.length == 1) {
                                OnEvent annotation = method.getAnnotation(OnEvent.class);
                                if (annotation != null) {
                                    Class eventType = parameterTypes[0];
                                    HashMap methodsByEventType = state.methodsByEventType;
                                    // For a second handler of one event type, the map entry is
                                    // replaced by the state itself as a marker once canAdd has
                                    // accepted the first method, and canAdd then decides whether
                                    // the new one is kept.
                                    Object previous = methodsByEventType.put(eventType, method);
                                    if (previous != null) {
                                        if (previous instanceof Method) {
                                            if (!state.canAdd((Method) previous, eventType)) {
                                                throw new IllegalStateException();
                                            }
                                            methodsByEventType.put(eventType, state);
                                        }
                                        if (!state.canAdd(method, eventType)) {
                                            continue;
                                        }
                                    }
                                    ThreadMode mode = annotation.threadMode();
                                    state.methods.add(new HandlerMethod(method, eventType, mode, annotation.priority(), annotation.sticky()));
                                }
                            }
                        }
                    }
                    if (state.skipSuperclasses) {
                        state.currentClass = null;
                        continue;
                    }
                    // Moves to the superclass and stops once that is a platform class, so java,
                    // javax, android and androidx methods are never scanned.
                    String name = (state.currentClass = state.currentClass.getSuperclass()).getName();
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                            && !name.startsWith("androidx.")) {
                        continue;
                    }
                    state.currentClass = null;
                }
                // Copies the result, then clears every collection and field of the state so the
                // next scan starts empty. The state goes back into the first free pool slot, and
                // if all slots are full it is dropped.
                ArrayList collected = new ArrayList<>(state.methods);
                list = collected;
                state.methods.clear();
                state.methodsByEventType.clear();
                state.methodKeys.clear();
                state.methodKeyBuilder.setLength(0);
                state.currentClass = null;
                state.skipSuperclasses = false;
                synchronized (HandlerMethodFinder.statePool) {
                    for (int index = 0; index < 4; index++) {
                        MethodScanState[] states = HandlerMethodFinder.statePool;
                        if (states[index] == null) {
                            states[index] = state;
                            break;
                        }
                    }
                }
                // An empty result throws after the state is back in the pool, so nothing is cached
                // for this class.
                if (collected.isEmpty()) {
                    throw new SubscriberException("Subscriber " + subscriberClass
                            + " and its super classes have no public methods with the @Subscribe annotation");
                }
                methodCache.put(subscriberClass, list);
            }
            // Holding the dispatcher's lock subscribes all handlers as one step.
            synchronized (dispatcher) {
                for (HandlerMethod handlerMethod : (List<HandlerMethod>) list) {
                    dispatcher.subscribe(this, handlerMethod);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Checked first so activities that never registered do not call unregister.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }

        // A null token removes every pending callback and message, so nothing posted to this
        // Handler runs after the activity is gone.
        this.getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void requestPermission(Function0 callback) {
        // The callback is wrapped twice, once in a CallbackWrapper and once in a
        // CallbackDispatcher, and both go to TransferAppSyncCoroutine.request with this activity.
        TransferAppSyncCoroutine.request(2, this, new CallbackWrapper(callback, 0), new CallbackDispatcher(callback, 19));
    }

    /** Ends the screen's transfer; the transfer screens override it, other screens have none. */
    public void stopTransfer() {
    }
}
