/*
 * Turns a byte count into the size label and the estimated-time text on the select-all screen.
 * invoke boxes the incoming value as a Long before passing it to create. create stores that number
 * in size. invokeSuspend splits the size into a number and a unit for tvSize and tvSizeUnit, and
 * builds the time text for tvTime.
 */
package app.change;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileSizeLabelUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAllFragment fragment;

    public long size;

    public FileSizeLabelUpdate(SelectAllFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FileSizeLabelUpdate continuation = new FileSizeLabelUpdate(fragment, completion);
        continuation.size = ((Number) value).longValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FileSizeLabelUpdate) create(Long.valueOf(((Number) value).longValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        long it = this.size;
        // Split the byte count into a number and its unit
        kotlin.Pair sizeLabel;
        // The thresholds are binary: 1073741824 is 1024³ and 1048576 is 1024². So 1572864 bytes
        // shows 1.5 MB, and anything under 1048576 is shown in KB, including 0 (0.0 KB) and 500
        // bytes (0.5 KB).
        if (it >= 1073741824L) {
            String number = androidx.recyclerview.widget.a_2.n(new Object[]{it / 1.0737418E09F}, 1, "%.1f", "format(...)");
            sizeLabel = new kotlin.Pair(number, "GB");
        } else if (it >= 1048576L) {
            String number = androidx.recyclerview.widget.a_2.n(new Object[]{it / 1.048576E06F}, 1, "%.1f", "format(...)");
            sizeLabel = new kotlin.Pair(number, "MB");
        } else {
            String number = androidx.recyclerview.widget.a_2.n(new Object[]{it / 1024.0F}, 1, "%.1f", "format(...)");
            sizeLabel = new kotlin.Pair(number, "KB");
        }
        ViewBinding sizeBinding = fragment.binding;
        // Each checkNotNull throws NullPointerException if the fragment's binding is null, so this
        // must run only while the view exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(sizeBinding);
        ((FragmentSelectAllBinding) sizeBinding).tvSize.setText((CharSequence) sizeLabel.getFirst());
        ViewBinding unitBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(unitBinding);
        ((FragmentSelectAllBinding) unitBinding).tvSizeUnit.setText((CharSequence) sizeLabel.getSecond());
        ViewBinding timeBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timeBinding);
        FragmentSelectAllBinding selectAllBinding = (FragmentSelectAllBinding) timeBinding;
        // Estimated duration: one second per 5242880 bytes
        long seconds = it / 5242880;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // 大概需要 means "roughly takes". days / 3 > 0 holds from three whole days up and gives the
        // fixed "more than 3 days" text. Below that, the largest non-zero unit is shown with the
        // next smaller unit as its remainder. A negative size falls through to the seconds branch,
        // where Math.max clamps it to 0秒.
        String estimate = "大概需要"
                .concat(days / 3 > 0L ? "大于3天"
                : days > 0L
                ? androidx.recyclerview.widget.a_2.n(new Object[]{Long.valueOf(days), Long.valueOf(hours % 24)}, 2,
                "%d天%d小时", "format(...)")
                : hours > 0L
                ? androidx.recyclerview.widget.a_2.n(new Object[]{Long.valueOf(hours), Long.valueOf(minutes % 60)}, 2,
                "%d小时%d分钟", "format(...)")
                : minutes > 0L
                ? androidx.recyclerview.widget.a_2.n(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds % 60)}, 2,
                "%d分钟%d秒", "format(...)")
                : androidx.recyclerview.widget.a_2.n(new Object[]{Long.valueOf(Math.max(0L, seconds))}, 1, "%d秒",
                "format(...)"));
        selectAllBinding.tvTime.setText(estimate);
        return Unit.INSTANCE;
    }
}
