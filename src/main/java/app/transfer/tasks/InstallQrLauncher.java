/*
 * Coroutine block that, given a CoroutineScope, hands a new InstallQrCodeUpdater for the same
 * activity to e_2.x together with that scope. create keeps the scope in value so that
 * invokeSuspend can still reach it after invoke.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.InstallActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class InstallQrLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallActivity activity;
    /**
     * The CoroutineScope passed to invoke, stored by create.
     */
    public Object value;

    public InstallQrLauncher(InstallActivity installActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = installActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InstallQrLauncher installQrLauncher = new InstallQrLauncher(this.activity, continuation);
        installQrLauncher.value = obj;
        return installQrLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallQrLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // Each run builds its own InstallQrCodeUpdater bound to this activity, with a null
        // continuation.
        com.bumptech.glide.e_2.x((CoroutineScope) this.value, null, null, new InstallQrCodeUpdater(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
