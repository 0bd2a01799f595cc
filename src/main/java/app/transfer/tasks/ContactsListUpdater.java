/*
 * Applies one contacts list to a TransferContactsFragment's screen. The list is captured at
 * construction and copied into each instance that create makes. The body shows the empty-state
 * layout when the list is empty, submits the whole list to the fragment's adapter, and writes a
 * title that counts only the ContentItem entries. The fragment's binding and adapter must both be
 * set before the body runs, or it throws.
 */
package app.transfer.tasks;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import contact.group.ContentItem;
import app.preview.FileCacheStore;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.common.ViewUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ContactsListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferContactsFragment this$0;
    /**
     * The list to show. It may mix ContentItem rows with other entries; the adapter receives all
     * of them, but the title counts only ContentItem rows.
     */
    public final List $contacts;

    public ContactsListUpdater(TransferContactsFragment transferContactsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
        this.$contacts = list;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ContactsListUpdater(this.this$0, this.$contacts, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ContactsListUpdater contactsListUpdater = (ContactsListUpdater) create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        contactsListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        FileCacheStore companion = TransferContactsFragment.Companion;
        TransferContactsFragment transferContactsFragment = this.this$0;
        ViewBinding binding = transferContactsFragment.binding;
        // The binding must be non-null here. checkNotNull throws if the fragment's view has been
        // torn down.
        Intrinsics.checkNotNull(binding);
        ConstraintLayout constraintLayout = ((FragmentTransferContactsBinding) binding).layoutEmpty.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        List contacts = this.$contacts;
        // The empty-state layout is visible only when the list has no entries at all. A list with
        // entries but no ContentItem still hides it.
        ViewUtils.setVisibleIf(constraintLayout, contacts.isEmpty());
        ListAdapter adapter = transferContactsFragment.adapter;
        // adapter is a late-initialised property. Reading it before it is set throws an
        // uninitialised-property error that names "adapter".
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The full list, non-ContentItem entries included, goes to the adapter unchanged.
        adapter.submitList(contacts);
        ViewBinding binding2 = transferContactsFragment.binding;
        Intrinsics.checkNotNull(binding2);
        FragmentTransferContactsBinding contactsBinding = (FragmentTransferContactsBinding) binding2;
        // The title counts only ContentItem entries. A list of 5 ContentItem rows and 2 other
        // entries yields 联系人(5), that is "Contacts(5)"; an empty list yields 联系人(0).
        StringBuilder builder = new StringBuilder("联系人(");
        ArrayList contactItems = new ArrayList<>();
        for (Object item : contacts) {
            if (item instanceof ContentItem) {
                contactItems.add(item);
            }
        }
        String title = builder.append(contactItems.size()).append(')').toString();
        contactsBinding.tvTitle.setText(title);
        return Unit.INSTANCE;
    }
}
