/*
 * Suspend lambda that takes an AnalysisData batch and shows it in the memory cleanup fragment's
 * views. Only the first item of the batch drives the display. When that item's state is negative,
 * its category size is adjusted first. The body then either shows a fixed zero-usage text or
 * computes a used percentage from the item's size and total, and writes it to the usage text, the
 * progress bar, the tip text and a summary. The list must hold at least one item, because Kotlin's
 * first throws on an empty list.
 */
package app.permission;

import kotlin.collections.CollectionsKt;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import app.filemanage.AnalysisData;
import app.filemanage.AnalysisItem;
import app.fileview.CategoryStats;

import com.zalvenor.kreplacement.databinding.FragmentMemoryCleanupBinding;
import com.zalvenor.kreplacement.ui.MemoryCleanupFragment;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Coroutine body run with an AnalysisData. It updates the fragment's usage texts and progress bar
 * from the first item of the batch.
 */
public final class MemoryStatsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the value passed to invoke, and read back in the body as AnalysisData.
     */
    public Object batch;
    public final MemoryCleanupFragment fragment;

    public MemoryStatsContinuation(MemoryCleanupFragment memoryCleanupFragment, Continuation completion) {
        super(2, completion);
        this.fragment = memoryCleanupFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MemoryStatsContinuation memoryStatsContinuation = new MemoryStatsContinuation(this.fragment, completion);
        memoryStatsContinuation.batch = value;
        return memoryStatsContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every call works on a new instance from create, so each batch gets its own body
        // instance.
        return ((MemoryStatsContinuation)this.create((AnalysisData)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        AnalysisData analysisBatch = (AnalysisData)this.batch;
        List items = analysisBatch.items;
        // On a negative status, the category size is reduced by the category sizes of up to the
        // first five items. The first item itself is skipped.
        if (((AnalysisItem)CollectionsKt.first(items)).stats.state < 0) {
            CategoryStats category = ((AnalysisItem)CollectionsKt.first(items)).stats;
            long size = category.size;
            Iterator iterator = CollectionsKt.take(items, 5).iterator();
            // Dropping the first element means that at most items two to five are summed. For
            // example, a category size of 1000 with those items at 100, 200 and 50 leaves 650.
            iterator.next();
            long takenSize = 0L;
            while (iterator.hasNext()) {
                takenSize += ((AnalysisItem)iterator.next()).stats.size;
            }
            category.size = size - takenSize;
            // A state other than -11 is reset to 0, so the check below takes the percentage path.
            // A state of -11 stays negative and leads to the zero-usage text.
            if (((AnalysisItem)CollectionsKt.first(items)).stats.state != -11) {
                ((AnalysisItem)CollectionsKt.first(items)).stats.state = 0;
            }
        }
        int defaultCode = MemoryCleanupFragment.defaultCode;
        BaseFragment baseFragment = this.fragment;
        baseFragment.getClass();
        new ArrayList<>();
        if (((AnalysisItem)CollectionsKt.first(items)).stats.state < 0) {
            ((FragmentMemoryCleanupBinding)baseFragment.binding).tvMemoryUse.setText("\u5df2\u75280%");
        } else if (((AnalysisItem)CollectionsKt.first(items)).totalSize > 0L) {
            // The totalSize guard above prevents division by zero; with a total of 0 and a
            // non-negative state, no view is changed. Integer division truncates, so 48 used of 64
            // gives 75, and 1 of 3 gives 33.
            long percent = ((AnalysisItem)CollectionsKt.first(items)).stats.size * 100 / ((AnalysisItem)CollectionsKt.first(items)).totalSize;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("\u5df2\u7528");
            // Only the number gets the 24 dip absolute size together with StyleSpan style 1, which
            // is bold; the percent sign gets the size alone.
            builder.append(com.bumptech.glide.c.o(String.valueOf(percent), new AbsoluteSizeSpan(24, true), new StyleSpan(1)));
            builder.append(com.bumptech.glide.c.o("%", new AbsoluteSizeSpan(24, true)));
            ((FragmentMemoryCleanupBinding)baseFragment.binding).tvMemoryUse.setText(new SpannedString(builder));
            ((FragmentMemoryCleanupBinding)baseFragment.binding).sbMemory.setProgress((int)percent);
            // The tip changes only above 80, so exactly 80 still gets the second text.
            if (percent > 80L) {
                ((FragmentMemoryCleanupBinding)baseFragment.binding).tvMemoryTips.setText("\u624b\u673a\u7a7a\u95f4\u4e0d\u8db3");
            } else {
                ((FragmentMemoryCleanupBinding)baseFragment.binding).tvMemoryTips.setText("\u624b\u673a\u7a7a\u95f4\u5145\u8db3");
            }
            // The summary joins the formatted total and the formatted remainder, which is total
            // minus used, with fixed text between them.
            String summary = com.bumptech.glide.c.u(((AnalysisItem)CollectionsKt.first(items)).totalSize) + "\u7a7a\u95f4\u8fd8\u5269"
                    + com.bumptech.glide.c.u(((AnalysisItem)CollectionsKt.first(items)).totalSize - ((AnalysisItem)CollectionsKt.first(items)).stats.size);
            ((FragmentMemoryCleanupBinding)baseFragment.binding).tvMemory.setText(summary);
        }
        return Unit.INSTANCE;
    }
}
