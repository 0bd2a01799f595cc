/*
 * Refreshes the media fragment's header after a selection change. The title shows the number of
 * selected files against the fragment's total. The select-all button's label and the view model's
 * allSelected flag follow whether every item is selected, and the loading state is hidden last.
 * The body never suspends, and both binding reads throw NullPointerException if binding is null.
 */
package app.change;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectMediaBinding;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class SelectCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeMediaFragment fragment;
    /**
     * selectedFiles feeds only the count in the title, and selectedEntries feeds only the
     * all-selected test; the two are used independently.
     */
    public final List selectedFiles;
    public final List selectedEntries;

    public SelectCountUpdater(ChangeMediaFragment changeMediaFragment, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeMediaFragment;
        this.selectedFiles = list;
        this.selectedEntries = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCountUpdater(this.fragment, this.selectedFiles, this.selectedEntries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectCountUpdater selectCountUpdater = (SelectCountUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectCountUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ChangeMediaFragment changeMediaFragment = this.fragment;
        ViewBinding viewBinding = changeMediaFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentSelectMediaBinding fragmentSelectMediaBinding = (FragmentSelectMediaBinding) viewBinding;
        // The builder holds the title, '(', the selected-file count and '/' before the call that
        // takes totalCount and ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(changeMediaFragment.title);
        sb.append('(');
        sb.append(this.selectedFiles.size());
        sb.append('/');
        String text = androidx.activity.a_2.p(sb, changeMediaFragment.totalCount, ')');
        fragmentSelectMediaBinding.titleText.setText(text);
        int size = this.selectedEntries.size();
        ArrayList allItems = changeMediaFragment.allItems;
        // The test compares counts alone: 4 selected entries against 4 items counts as all
        // selected, while 3 against 4 does not. With no items the second condition fails, so an
        // empty screen never shows as all selected.
        if (size == allItems.size() && allItems.size() > 0) {
            ViewBinding viewBinding2 = changeMediaFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FragmentSelectMediaBinding) viewBinding2).selectAllButton.setText("取消全选");
            // Both branches write allSelected, which keeps the view model's flag matching the
            // label just set.
            changeMediaFragment.getViewModel().allSelected = true;
        } else {
            ViewBinding viewBinding2 = changeMediaFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FragmentSelectMediaBinding) viewBinding2).selectAllButton.setText("全选");
            changeMediaFragment.getViewModel().allSelected = false;
        }
        // hideLoading runs on both branches, after the title and the button have been updated.
        changeMediaFragment.hideLoading();
        return Unit.INSTANCE;
    }
}
