/*
 * Mirrors a contacts selection set into the contacts screen. create keeps the emitted set in
 * selected. invokeSuspend copies it into the adapter's selectedItems, asks the adapter to rebind
 * every row, and counts the ContentItem rows in the adapter's current list. From the two counts it
 * sets the edit-mode view model's all-selected flag, the select-all text and the title. The
 * adapter must be initialised before a value arrives, or an uninitialised-property exception is
 * thrown.
 */
package app.change;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter;
import contact.group.ContentItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SelectionUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object selected;
    public final ChangeContactsFragment fragment;

    public SelectionUpdateContinuation(ChangeContactsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /** The collector as the contacts picker hands it to the selection flow. */
    public SelectionUpdateContinuation(ChangeContactsFragment fragment) {
        this(fragment, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectionUpdateContinuation continuation = new SelectionUpdateContinuation(fragment, completion);
        continuation.selected = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectionUpdateContinuation) create((Set) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        Set<ContentItem> selectedItems = (Set<ContentItem>) selected;
        ContactsAdapter adapter = fragment.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Set<ContentItem> set = adapter.selectedItems;
        // The adapter's own set is cleared and refilled in place, so the adapter keeps the same
        // set object, which holds these elements.
        set.clear();
        set.addAll(selectedItems);
        // Covers every row with payload 101, which RecyclerView passes to onBindViewHolder for
        // each changed holder.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(101));
        ListAdapter listAdapter = fragment.adapter;
        if (listAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Iterable currentList = listAdapter.getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // Rows that are not ContentItem are left out, so other row kinds never count toward the
        // total.
        Collection destination = new ArrayList();
        for (Object element : currentList) {
            if (element instanceof ContentItem) {
                destination.add(element);
            }

        }
        List totalItems = (List) destination;
        int selectedCount = selectedItems.size();
        int totalCount = totalItems.size();
        // All-selected needs equal counts and a non-empty set. With 0 of 0, the view model gets
        // false and the text reads 全选 ("select all") rather than 取消全选 ("deselect all").
        if (selectedCount == totalCount && !selectedItems.isEmpty()) {
            fragment.getEditModeViewModel().setAllSelected(4, true);
            ViewBinding binding = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            ((FragmentSelectApkBinding) binding).tvSelectAll.setText("取消全选");
        } else {
            fragment.getEditModeViewModel().setAllSelected(4, false);
            ViewBinding binding = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            ((FragmentSelectApkBinding) binding).tvSelectAll.setText("全选");
        }

        ViewBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        FragmentSelectApkBinding apkBinding = (FragmentSelectApkBinding) binding;
        selectedCount = selectedItems.size();
        totalCount = totalItems.size();
        // For 3 of 10 contacts the title becomes 通讯录(3/10), using the same set and filtered list
        // as the check above.
        String title = "通讯录(" + selectedCount + "/" + totalCount + ")";
        apkBinding.tvTitle.setText(title);
        return Unit.INSTANCE;
    }
}
