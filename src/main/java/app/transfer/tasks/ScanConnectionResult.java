/*
 * Reacts to an integer connection result for a ScanActivity. create unboxes the value into I$0,
 * and invoke runs the body with it. A positive result shows a success prompt, calls start on
 * TransferReceiveActivity's companion with the activity's connectInfo, resets the scan view model
 * and finishes the activity. A negative result shows a failure prompt and sets the scanner's
 * enabled flag back to true. Zero does nothing. Either non-zero case needs the loading dialog to
 * be set, or it throws.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.ScanActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveActivity;
import com.csszy.swapout.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import loading.LoadingDialog;
import app.preview.FileCacheStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScanConnectionResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final ScanActivity this$0;

    public ScanConnectionResult(ScanActivity scanActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scanActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ScanConnectionResult scanConnectionResult = new ScanConnectionResult(this.this$0, continuation);
        // The value arrives boxed. invoke re-boxes it as an Integer and it is unboxed again here,
        // so any Number is reduced to its int value.
        scanConnectionResult.I$0 = ((Number) object).intValue();
        return scanConnectionResult;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        int intValue = ((Number) object).intValue();
        Continuation cont = (Continuation) continuation;
        // Unlike most of these tasks, this returns whatever invokeSuspend returns, which is Unit
        // on every path shown.
        return ((ScanConnectionResult) create(Integer.valueOf(intValue), cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        int result = this.I$0;
        // start reads connectInfo before the scan view model is reset and the activity finishes.
        // The success path ends with finish, so later code on this path runs on a finishing
        // activity.
        if (result > 0) {
            LoadingDialog loadingDialog = this.this$0.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            loadingDialog.show("连接成功", R.drawable.ic_prompt_success, 101);
            FileCacheStore companion = TransferReceiveActivity.Companion;
            ScanActivity scanActivity = this.this$0;
            companion.start(scanActivity.connectInfo, scanActivity);
            this.this$0.getScanViewModel().reset();
            this.this$0.finish();
        }
        Unit unit = Unit.INSTANCE;
        // A positive result never reaches this branch. Zero skips both branches, leaving the
        // dialog and the scanner flag as they were.
        if (result < 0) {
            LoadingDialog loadingDialog = this.this$0.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            loadingDialog.show("连接失败", R.drawable.ic_prompt_error, 103);
            // The scanner flag is set back to true only on failure. Success leaves it unchanged
            // because the activity finishes.
            this.this$0.scanner.enabled = true;
            return unit;
        }
        return unit;
    }
}
