/*
 * Coroutine block that applies a new set of selected items to TransferImageFragment's adapter and
 * then syncs the edit-mode view model and the select-all button. It copies the set into the
 * adapter and asks every row to rebind. It then counts the ContentItem rows in the adapter's
 * current list and picks one of three follow-ups from that count and the set size. Each follow-up
 * hands either a SelectAllSetter or a SelectionStateChecker, built with the transfer view model's
 * map, to e_2.x on the default dispatcher in the edit-mode view model's scope.
 */
package app.transfer.tasks;

import androidx.lifecycle.ViewModelKt;

import app.filemanage.ContentItem;
import app.filemanage.SelectAllSetter;
import app.filemanage.SelectionStateChecker;

import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.files.FileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class SelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferImageFragment fragment;
    /**
     * The Set given to invoke, stored by create.
     */
    public Object selected;

    public SelectionUpdater(TransferImageFragment transferImageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferImageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionUpdater selectionUpdater = new SelectionUpdater(this.fragment, continuation);
        selectionUpdater.selected = obj;
        return selectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionUpdater) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        Set set = (Set) this.selected;
        FileItemAdapter fileItemAdapter = this.fragment.adapter;
        Intrinsics.checkNotNullParameter(set, "selectedItems");
        Set selectedItems = fileItemAdapter.selectedItems;
        // The adapter's set is cleared before addAll so that it mirrors the new set exactly and
        // items no longer selected drop out.
        selectedItems.clear();
        selectedItems.addAll(set);
        // payload 101 asks the item views to refresh only their selection state
        fileItemAdapter.notifyItemRangeChanged(0, fileItemAdapter.getItemCount(), Integer.valueOf(101));
        Iterable currentList = this.fragment.adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : currentList) {
            if (obj2 instanceof ContentItem) {
                arrayList.add(obj2);
            }
        }
        // Only sizes are compared, not membership. 4 selected of 4 rows takes this branch, while 0
        // of 0 does not, so an empty list never shows 取消全选 (deselect all).
        if (set.size() == arrayList.size() && !set.isEmpty()) {
            this.fragment.getEditModeViewModel().setAllSelected(this.fragment.getFileType(), true);
            ((FragmentTransferMediaBinding) this.fragment.binding).tvSelectAll.setText("取消全选");
            EditModeViewModel editModeViewModel = this.fragment.getEditModeViewModel();
            LinkedHashMap map = this.fragment.getTransferViewModel().map;
            Intrinsics.checkNotNullParameter(map, "map");
            com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getDefault(), null,
                    new SelectAllSetter(editModeViewModel, true, map, null), 2);
        } else {
            // Every other case clears the all-selected flag and shows 全选 (select all). An empty
            // set then also runs SelectAllSetter with false, while a partial set, e.g. 2 of 4,
            // runs SelectionStateChecker instead.
            this.fragment.getEditModeViewModel().setAllSelected(this.fragment.getFileType(), false);
            ((FragmentTransferMediaBinding) this.fragment.binding).tvSelectAll.setText("全选");
            if (set.isEmpty()) {
                EditModeViewModel editModeViewModel = this.fragment.getEditModeViewModel();
                LinkedHashMap map = this.fragment.getTransferViewModel().map;
                Intrinsics.checkNotNullParameter(map, "map");
                com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getDefault(), null,
                        new SelectAllSetter(editModeViewModel, false, map, null), 2);
            } else {
                EditModeViewModel editModeViewModel = this.fragment.getEditModeViewModel();
                LinkedHashMap map = this.fragment.getTransferViewModel().map;
                Intrinsics.checkNotNullParameter(map, "map");
                com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getDefault(), null,
                        new SelectionStateChecker(editModeViewModel, map, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
