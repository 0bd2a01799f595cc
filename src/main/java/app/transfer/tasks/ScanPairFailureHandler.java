package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.ScanActivity;
import com.csszy.swapout.R;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation;
import dialog.LoadingDialog;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.CoroutineScope;
import runtime.Intrinsics;

/**
 * Handles a failed pairing: shows an error message, resets scanning and marks the failure on the
 * scan state.
 */
public final class ScanPairFailureHandler extends ContinuationImpl implements Function2 {
    public final ScanActivity activity;

    public ScanPairFailureHandler(ScanActivity scanActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanPairFailureHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanPairFailureHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        LoadingDialog loadingDialog = this.activity.dialog;
        // An unset dialog throws an uninitialized-property exception naming "dialog" before
        // anything else changes.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        loadingDialog.showMessage("配对失败，请在10秒后重试", R.drawable.ic_prompt_error, 103);
        // Scanning is reset before pairFailed is set, so the flag is set after the reset.
        this.activity.getScanController().resetScan();
        this.activity.scanState.pairFailed = true;
        return UnitValue.INSTANCE;
    }
}
