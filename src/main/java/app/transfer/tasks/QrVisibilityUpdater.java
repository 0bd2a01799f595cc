/*
 * Coroutine block that receives a Boolean and sets TransferCodeFragment's QR views to match. The
 * qrError image and the optional error hint are passed to setGoneIf with the flag. When the flag
 * is true the qrCode view is made visible, and when it is false qrCode is set to INVISIBLE.
 */
package app.transfer.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ViewUtils;

import com.zalvenor.kreplacement.databinding.FragmentTransferCodeBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import com.csszy.swapout.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class QrVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferCodeFragment fragment;
    /**
     * Unboxed from the Boolean in create, so a null Boolean would throw there rather than here.
     */
    public boolean visible;

    public QrVisibilityUpdater(TransferCodeFragment transferCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QrVisibilityUpdater qrVisibilityUpdater = new QrVisibilityUpdater(this.fragment, continuation);
        qrVisibilityUpdater.visible = ((Boolean) obj).booleanValue();
        return qrVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QrVisibilityUpdater) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        boolean z = this.visible;
        AppCompatImageView appCompatImageView = ((FragmentTransferCodeBinding) this.fragment.binding).qrError;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "qrError");
        ViewUtils.setGoneIf(appCompatImageView, z);
        View findViewById = ((FragmentTransferCodeBinding) this.fragment.binding).getRoot().findViewById(R.id.tv_error_hint);
        // tv_error_hint is looked up by id and may be missing from the layout, so it is updated
        // only when found.
        if (findViewById != null) {
            ViewUtils.setGoneIf(findViewById, z);
        }
        View view = ((FragmentTransferCodeBinding) this.fragment.binding).qrCode;
        Intrinsics.checkNotNullExpressionValue(view, "qrCode");
        if (z) {
            ViewUtils.setVisible(view);
        } else {
            // 4 is View.INVISIBLE, which keeps the QR code's space in the layout while it is
            // hidden, unlike GONE.
            view.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
