/*
 * Mirrors a selection set into the contacts screen of a TransferContactsFragment each time it is
 * invoked with a Set. create stores the set in L$0; the body copies it into the adapter's own
 * selection and asks every row to rebind. It then compares the selection size with the number of
 * ContentItem rows in the adapter's current list. From that it tells the EditModeViewModel whether
 * everything is selected and relabels the select-all button to match. The adapter and binding must
 * both be set.
 */
package app.transfer.tasks;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import contact.group.ContentItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Set;

public final class ContactsSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Set passed to invoke, read back in the body as the incoming selection.
     */
    public Object L$0;
    public final TransferContactsFragment this$0;

    public ContactsSelectionSync(TransferContactsFragment transferContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ContactsSelectionSync selectionSync = new ContactsSelectionSync(this.this$0, continuation);
        selectionSync.L$0 = object;
        return selectionSync;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ContactsSelectionSync selectionSync = (ContactsSelectionSync) create((Set) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        Set selectedItems = (Set) this.L$0;
        TransferContactsFragment transferContactsFragment = this.this$0;
        ContactsAdapter adapter = transferContactsFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Set adapterSelection = adapter.selectedItems;
        // Clearing and then adding replaces the adapter's selection in place. The adapter keeps
        // the same set object and ends up holding exactly the incoming items, with nothing left
        // from the previous selection.
        adapterSelection.clear();
        adapterSelection.addAll(selectedItems);
        // Covers every row from 0 to getItemCount and passes payload 101. Bound rows therefore
        // receive a payload-carrying change rather than a plain full change.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(101));
        ListAdapter listAdapter = transferContactsFragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterable currentList = listAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // Only ContentItem entries count as selectable contacts when judging whether all are
        // selected.
        ArrayList arrayList = new ArrayList<>();
        for (Object item : currentList) {
            if (item instanceof ContentItem) {
                arrayList.add(item);
            }
        }
        // Only sizes are compared, not membership.
        int selectedCount = selectedItems.size();
        int contactCount = arrayList.size();
        Lazy editModeViewModel = transferContactsFragment.editModeViewModelLazy;
        // "All selected" needs equal counts and a non-empty selection. 3 selected of 3 contacts
        // reports true and shows 取消全选 (deselect all). 0 of 0 reports false and shows 全选 (select
        // all), so an empty list never reads as fully selected.
        if (selectedCount == contactCount && !selectedItems.isEmpty()) {
            ((EditModeViewModel) editModeViewModel.getValue()).updateSelection(TransferContactsFragment.getLoadType(transferContactsFragment), true);
            ViewBinding binding = transferContactsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentTransferContactsBinding) binding).tvSelectAll.setText("取消全选");
        } else {
            ((EditModeViewModel) editModeViewModel.getValue()).updateSelection(TransferContactsFragment.getLoadType(transferContactsFragment), false);
            ViewBinding binding = transferContactsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentTransferContactsBinding) binding).tvSelectAll.setText("全选");
        }
        return Unit.INSTANCE;
    }
}
