/*
 * Coroutine block that draws a QR image into InstallActivity's ivQrCode view from the activity's
 * qrContent. It carries no argument of its own, so create only builds a fresh instance around the
 * same activity and the scope passed to invoke is ignored.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.databinding.ActivityInstallBinding;
import com.zalvenor.kreplacement.ui.transfer.InstallActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class InstallQrCodeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallActivity activity;

    public InstallQrCodeUpdater(InstallActivity installActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = installActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallQrCodeUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallQrCodeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ActivityInstallBinding activityInstallBinding = this.activity.binding;
        // A null binding raises the uninitialized-property error for binding instead of a
        // NullPointerException.
        if (activityInstallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first argument is 200 scaled by screen density, e.g. 200 × 2.75 = 550 on a density
        // of 2.75, and the int cast drops any fraction.
        activityInstallBinding.ivQrCode.setImageBitmap(com.bumptech.glide.d_2.l((int) (200 * this.activity.getResources().getDisplayMetrics().density), this.activity.qrContent));
        return Unit.INSTANCE;
    }
}
