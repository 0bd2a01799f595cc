/*
 * Applies an AnalysisData snapshot to the file analysis screen. It may first adjust the first
 * item's stats, then submits the item list to adapter1, and then draws the chart and the usage
 * label. When the first item's state is negative, its size is reduced by the sizes of the items
 * after it, and the state is reset to 0 unless it is -11. If the state is still negative, the
 * chart shows six equal placeholder values and a fixed 0% label. Otherwise each item's share of
 * its total becomes a chart value and the first item's share becomes the label.
 */
package app.filemanage;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.fileview.CategoryStats;
import kotlin.collections.CollectionsKt;
import com.zalvenor.kreplacement.databinding.FragmentFileAnalysisBinding;
import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;
import com.csszy.swapout.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileAnalysisUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final FileAnalysisFragment fragment;

    public FileAnalysisUpdate(FileAnalysisFragment fileAnalysisFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileAnalysisFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileAnalysisUpdate fileAnalysisUpdate = new FileAnalysisUpdate(this.fragment, continuation);
        fileAnalysisUpdate.data = value;
        return fileAnalysisUpdate;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        FileAnalysisUpdate fileAnalysisUpdate = (FileAnalysisUpdate) create((AnalysisData) value, continuation);
        Unit unit = Unit.INSTANCE;
        fileAnalysisUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        // items must not be empty: every CollectionsKt.first call below throws
        // NoSuchElementException on an empty list.
        AnalysisData analysisData = (AnalysisData) this.data;
        // A negative state on the first item triggers an adjustment. Its size is reduced by the
        // summed sizes of the other items among the first five, itself excluded. Its state is then
        // reset to 0 unless it is -11.
        if (((AnalysisItem) CollectionsKt.first(analysisData.items)).stats.state < 0) {
            CategoryStats categoryStats = ((AnalysisItem) CollectionsKt.first(analysisData.items)).stats;
            long firstSize = categoryStats.size;
            Iterable firstFive = CollectionsKt.take(analysisData.items, 5);
            long takenSize = 0;
            Iterator iterator = firstFive.iterator();
            // Skips the first item so it is not subtracted from itself. With fewer than five
            // items, only the items present after it are summed.
            iterator.next();
            while (iterator.hasNext()) {
                takenSize += ((AnalysisItem) iterator.next()).stats.size;
            }
            // Example: a first size of 1000 and next four sizes of 100, 200, 50 and 150 give 1000
            // - 500 = 500. Items beyond the fifth are ignored.
            categoryStats.size = firstSize - takenSize;
            // The reset decides the branch below: state 0 goes to the chart path, while -11 stays
            // negative and gets the placeholder chart.
            if (((AnalysisItem) CollectionsKt.first(analysisData.items)).stats.state != -11) {
                ((AnalysisItem) CollectionsKt.first(analysisData.items)).stats.state = 0;
            }
        }
        ListAdapter listAdapter = this.fragment.adapter1;
        // adapter1 is a late-initialized property. If it was never assigned, an
        // UninitializedPropertyAccessException is thrown and nothing is drawn.
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter1");
            throw null;
        }
        List list = analysisData.items;
        // The list is submitted before any chart work, including when neither branch below
        // applies.
        listAdapter.submitList(list);
        ArrayList arrayList = new ArrayList();
        // The state is read again after the adjustment above, so only a state left negative, such
        // as -11, reaches this branch.
        if (((AnalysisItem) CollectionsKt.first(list)).stats.state < 0) {
            ViewBinding viewBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            FragmentFileAnalysisBinding fragmentFileAnalysisBinding = (FragmentFileAnalysisBinding) viewBinding;
            // Passes six equal values, and setColor is not called on this path.
            fragmentFileAnalysisBinding.chartView.setData(kotlin.collections.CollectionsKt.listOf(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)}));
            ViewBinding viewBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FragmentFileAnalysisBinding) viewBinding2).tvUsage.setText("已用0%");
        } else if (((AnalysisItem) CollectionsKt.first(list)).totalSize > 0) {
            if (StorageHelper.instance == null) {
                StorageHelper.instance = new StorageHelper();
            }
            Intrinsics.checkNotNull(StorageHelper.instance);
            Iterable<AnalysisItem> iterable = analysisData.items;
            long totalSize = ((AnalysisItem) CollectionsKt.first(iterable)).totalSize;
            ArrayList colors = new ArrayList();
            Iterator itemIterator = iterable.iterator();
            while (itemIterator.hasNext()) {
                AnalysisItem analysisItem = (AnalysisItem) itemIterator.next();
                // The share is computed in float: a size of 250 out of 1000 gives 25.0. Any share
                // of 1% or less is raised to 1.0, so 5 out of 1000, which gives 0.5, becomes 1.0.
                float percent = ((float) (analysisItem.stats.size * 100)) / analysisItem.totalSize;
                if (percent <= 1.0f) {
                    percent = 1.0f;
                }
                arrayList.add(Float.valueOf(percent));
                colors.add(Integer.valueOf(analysisItem.color));
            }
            ArrayList colorList = new ArrayList(CollectionsKt.toList(colors));
            // The colors list ends with one extra entry after the per-item colors, so it has one
            // more element than the data list.
            colorList.add(Integer.valueOf(R.color.windowBackgroundColor));
            ViewBinding viewBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((FragmentFileAnalysisBinding) viewBinding3).chartView.setColor(colorList);
            ViewBinding viewBinding4 = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding4);
            FragmentFileAnalysisBinding fragmentFileAnalysisBinding2 = (FragmentFileAnalysisBinding) viewBinding4;
            fragmentFileAnalysisBinding2.chartView.setData(CollectionsKt.toList(arrayList));
            ViewBinding viewBinding5 = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding5);
            FragmentFileAnalysisBinding fragmentFileAnalysisBinding3 = (FragmentFileAnalysisBinding) viewBinding5;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(com.bumptech.glide.c.o("已用", new ForegroundColorSpan(Color.parseColor("#000000")), new AbsoluteSizeSpan(14, true)));
            // The percentage uses long integer division, so 333 out of 1000 shows as 33. It is
            // drawn larger and in bold between the two smaller text parts.
            spannableStringBuilder.append(com.bumptech.glide.c.o(String.valueOf((((AnalysisItem) CollectionsKt.first(list)).stats.size * 100) / ((AnalysisItem) CollectionsKt.first(list)).totalSize), new ForegroundColorSpan(Color.parseColor("#000000")), new AbsoluteSizeSpan(18, true), new StyleSpan(1)));
            spannableStringBuilder.append(com.bumptech.glide.c.o("%", new ForegroundColorSpan(Color.parseColor("#000000")), new AbsoluteSizeSpan(14, true)));
            fragmentFileAnalysisBinding3.tvUsage.setText(new SpannedString(spannableStringBuilder));
        }
        return Unit.INSTANCE;
    }
}
