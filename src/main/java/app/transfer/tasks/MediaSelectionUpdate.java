/*
 * Applies a selected-item Set to a TransferMediaFragment's FileItemAdapter, then updates the
 * select-all state. The set replaces the adapter's selectedItems and every row is notified with a
 * payload. The set's size is then compared with the number of ContentItem rows in the adapter's
 * current list. The result goes to the edit-mode view model for the fragment's load type and picks
 * the select-all button's text. create stores the Set in selectedItems, so invoke must receive a
 * Set.
 */
package app.transfer.tasks;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.files.FileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.filemanage.ContentItem;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaSelectionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object selectedItems;
    public final TransferMediaFragment fragment;

    public MediaSelectionUpdate(TransferMediaFragment transferMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaSelectionUpdate mediaSelectionUpdate = new MediaSelectionUpdate(this.fragment, continuation);
        mediaSelectionUpdate.selectedItems = obj;
        return mediaSelectionUpdate;
    }

    @Override
    public final Object invoke(Object set, Object continuation) {
        MediaSelectionUpdate mediaSelectionUpdate = (MediaSelectionUpdate) create(set, (Continuation) continuation);
        mediaSelectionUpdate.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        Set set = (Set) this.selectedItems;
        FileItemAdapter adapter = this.fragment.adapter;
        // An adapter field that was never assigned throws UninitializedPropertyAccessException
        // naming adapter, not a bare NullPointerException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(set, "selectedItems");
        // Clearing before addAll makes the adapter's selection equal to the incoming set, not a
        // union with the old selection.
        adapter.selectedItems.clear();
        adapter.selectedItems.addAll(set);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(101));
        adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterable currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        ArrayList arrayList = new ArrayList();
        // Only ContentItem entries count; any other row type in the list is left out of the total.
        for (Object obj2 : currentList) {
            if (obj2 instanceof ContentItem) {
                arrayList.add(obj2);
            }
        }
        // Only sizes are compared, not which items are in the set. Example: 6 ContentItem rows and
        // a 6-item set mean all selected, while a 5-item set does not. An empty set with an empty
        // list has equal sizes of 0, but isEmpty still forces the not-all-selected branch.
        if (set.size() != arrayList.size() || set.isEmpty()) {
            this.fragment.getEditModeViewModel().setAllSelected(this.fragment.getLoadType6(), false);
            ViewBinding binding = this.fragment.binding;
            // checkNotNull throws NullPointerException when the view binding is null.
            Intrinsics.checkNotNull(binding);
            ((FragmentTransferMediaBinding) binding).selectAll.setText("全选");
        } else {
            this.fragment.getEditModeViewModel().setAllSelected(this.fragment.getLoadType6(), true);
            ViewBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentTransferMediaBinding) binding2).selectAll.setText("取消全选");
        }
        return Unit.INSTANCE;
    }
}
