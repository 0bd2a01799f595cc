/*
 * Mirrors a set of selected items into the fragment's ApkAdapter, then sets the edit-mode
 * selection flag and the select-all button text. create stores the incoming Set in value on a
 * fresh instance, invoke runs that instance's invokeSuspend once, and invokeSuspend does all the
 * work without suspending. The all-selected flag is true only when the selection is non-empty and
 * its size equals the number of AppItem entries in the adapter's current list.
 */
package app.transfer.tasks;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.app.ApkAdapter;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.apk.AppItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

// —— 同步选中状态到 Adapter 并更新「全选」按钮 ——
public final class AppSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Set passed to invoke, stored here by create for invokeSuspend to read.
     */
    public Object value;
    public final TransferAppFragment fragment;

    public AppSelectionSync(TransferAppFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppSelectionSync appSelectionSync = new AppSelectionSync(this.fragment, continuation);
        appSelectionSync.value = obj;
        return appSelectionSync;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the same fragment, so each emission gets its
        // own value.
        AppSelectionSync appSelectionSync = (AppSelectionSync) create((Set) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        appSelectionSync.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        Set selectedItems = (Set) this.value;
        ApkAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        // Clearing before addAll makes the adapter's set equal to the new selection, dropping
        // items that are no longer selected.
        adapter.selectedItems.clear();
        adapter.selectedItems.addAll(selectedItems);
        // Rebinds every row, passing 101 as the payload; an empty list gives a zero-length range.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 101);
        ListAdapter listAdapter = this.fragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterable currentList = listAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // Only AppItem entries count toward all-selected; any other entry type in the list is
        // ignored.
        ArrayList arrayList = new ArrayList();
        Iterator it = currentList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof AppItem) {
                arrayList.add(next);
            }
        }
        // Size comparison alone decides all-selected: 5 selected of 5 AppItems gives true, 4 of 5
        // gives false, and 0 of 0 gives false because of the isEmpty check.
        if (selectedItems.size() == arrayList.size() && !selectedItems.isEmpty()) {
            ((EditModeViewModel) this.fragment.viewModelLazy.getValue()).updateSelection(TransferAppFragment.getTabType(this.fragment), true);
            ViewBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentTransferContactsBinding) binding).selectAllButton.setText("取消全选");
        } else {
            ((EditModeViewModel) this.fragment.viewModelLazy.getValue()).updateSelection(TransferAppFragment.getTabType(this.fragment), false);
            ViewBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentTransferContactsBinding) binding).selectAllButton.setText("全选");
        }
        return Unit.INSTANCE;
    }
}
