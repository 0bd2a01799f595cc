/*
 * Coroutine block that reports a failed pairing on ScanActivity. It shows an error in the
 * activity's loading dialog, resets the scanner and then marks the failure in the activity's scan
 * state.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.ScanActivity;
import com.csszy.swapout.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import loading.LoadingDialog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ScanPairFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ScanPairFailureHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        LoadingDialog loadingDialog = this.activity.loadingDialog;
        // A null loadingDialog raises the uninitialized-property error under the name dialog, not
        // loadingDialog.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // The message says pairing failed and asks the user to retry after 10 seconds, shown with
        // the error icon; 103 is passed through as given.
        loadingDialog.show("配对失败，请在10秒后重试", R.drawable.ic_prompt_error, 103);
        this.activity.scanner.resetScan();
        // The flag is set only after the scanner reset and nothing here clears it, so it stays
        // true until other code changes it.
        this.activity.scanState.pairFailed = true;
        return Unit.INSTANCE;
    }
}
