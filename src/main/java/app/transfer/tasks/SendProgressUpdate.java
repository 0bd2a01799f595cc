/*
 * Writes one send-progress snapshot into a TransferSendFragment's view: the percentage text and a
 * detail line built from speed, sent bytes and remaining time. All values are fixed at
 * construction, and create copies them into the new instance and ignores the scope argument, so
 * every run shows the same snapshot. Unlike the other tasks here, invoke returns whatever
 * invokeSuspend returns.
 */
package app.transfer.tasks;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferSendBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.preview.FileCacheStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringsKt;
import timeformat.DateConstants;

public final class SendProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferSendFragment fragment;
    public final String percent;
    public final long speed;
    public final long sentBytes;
    public final long remainingTime;

    public SendProgressUpdate(TransferSendFragment transferSendFragment, String str, long j, long j2, long j3, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferSendFragment;
        this.percent = str;
        this.speed = j;
        this.sentBytes = j2;
        this.remainingTime = j3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendProgressUpdate(this.fragment, this.percent, this.speed, this.sentBytes, this.remainingTime, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendProgressUpdate) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // A null binding ends the run with no update, so a call made after the binding is cleared
        // changes nothing on screen.
        if (this.fragment.binding == null) {
            return Unit.INSTANCE;
        }
        FileCacheStore companion = TransferSendFragment.Companion;
        ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentTransferSendBinding) binding).percentText.setText(StringsKt.adjustSuffix(this.percent, "%"));
        // The detail line runs in this order: the speed text, then /s and a separator, the
        // fragment's titleText, the sent-bytes text, another separator, and the duration from
        // DateConstants.formatDuration. Speed and sentBytes go through the same helper.
        ViewBinding binding2 = this.fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((FragmentTransferSendBinding) binding2).detailText.setText(com.bumptech.glide.c.u(this.speed) + "/s,已" + this.fragment.titleText + com.bumptech.glide.c.u(this.sentBytes) + ",还剩" + DateConstants.formatDuration(this.remainingTime));
        return Unit.INSTANCE;
    }
}
