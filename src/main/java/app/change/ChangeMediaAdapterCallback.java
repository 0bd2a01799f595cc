/*
 * Handles taps in the expandable media list: expanding or folding a group row, and checking or
 * unchecking an entry. setItemExpanded copies the adapter's current list, flips foldedState on the
 * group at the given position, removes or inserts its children right after it, and submits the new
 * list. setItemChecked writes into the view model's selectedFlow set. It adds an entry on the
 * calling thread, but hands removal to an ExpendDeselectUpdater run with the IO dispatcher.
 */
package app.change;

import androidx.lifecycle.ViewModelKt;

import app.fileview.FileItemView;

import com.zalvenor.kreplacement.ui.change.ChangeImageExpendAdapter;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;
import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

import launcher.BrowserLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class ChangeMediaAdapterCallback {
    public final ChangeMediaFragment fragment;

    public ChangeMediaAdapterCallback(ChangeMediaFragment  fragment) {
        this.fragment = fragment;
    }

    /**
     * position must be the group's index in the adapter's current list. A foldedState of true is
     * treated as "children shown right after the group", so they are taken out and the flag is
     * cleared. False means they are inserted and the flag is set.
     */
    public final void setItemExpanded(FileItemView fileItemView, int position) {
        Intrinsics.checkNotNullParameter(fileItemView, "data");
        boolean z = fileItemView.foldedState;
        ChangeMediaFragment selectMediaFragment = this.fragment;
        List list = fileItemView.child;
        if (z) {
            ChangeImageExpendAdapter adapter = selectMediaFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // 复制当前列表，修改后重新提交
            ArrayList arrayList = new ArrayList();
            List currentList = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            arrayList.addAll(currentList);
            // The copy holds the same FileItemView objects as the adapter's list, so setting the
            // flag here also changes the item the adapter already holds.
            FileItemView fileItemView2 = (FileItemView) arrayList.get(position);
            fileItemView2.foldedState = false;
            if (!list.isEmpty()) {
                // With position 2 and three children, subList(3, 6) is cleared, dropping rows 3 to
                // 5. This relies on the children still sitting directly after the group in the
                // list.
                arrayList.subList(position + 1, list.size() + position + 1).clear();
            }
            adapter.submitList(arrayList);
            // Besides the list submission, the group row alone is notified with payload 102.
            adapter.notifyItemRangeChanged(position, 1, 102);
            return;
        }
        ChangeImageExpendAdapter adapter2 = selectMediaFragment.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList arrayList2 = new ArrayList();
        List currentList2 = adapter2.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
        arrayList2.addAll(currentList2);
        FileItemView fileItemView3 = (FileItemView) arrayList2.get(position);
        fileItemView3.foldedState = true;
        if (!list.isEmpty()) {
            // Children go in at position + 1: with position 2 and three children they fill indices
            // 3 to 5, and every later row moves down by three.
            arrayList2.addAll(position + 1, list);
        }
        adapter2.submitList(arrayList2);
        adapter2.notifyItemRangeChanged(position, 1, 102);
    }

    public final void setItemChecked(FileItemView updater, boolean z) {
        ChangeMediaFragment selectMediaFragment = this.fragment;
        if (z) {
            ExpendViewModel viewModel = selectMediaFragment.getExpendViewModel();
            while (true) {
                MutableStateFlow mutableStateFlow = viewModel.selectedFlow;
                Object value = mutableStateFlow.getValue();
                Set set = CollectionsKt.toMutableSet((Set) value);
                set.add(updater);
                // compareAndSet fails if another writer replaced the set since getValue. The loop
                // then rereads and adds again, so a concurrent change is not overwritten.
                if (mutableStateFlow.compareAndSet(value, set)) {
                    return;
                }
            }
        } else {
            ExpendViewModel viewModel2 = selectMediaFragment.getExpendViewModel();
            // Removal is not done here but in ExpendDeselectUpdater, which handles parent and
            // child entries differently.
            com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), null, new ExpendDeselectUpdater(
                    viewModel2, updater, null), 2);
        }
    }
}
