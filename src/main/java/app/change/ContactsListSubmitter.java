/*
 * Shows a list in the contacts fragment. The empty-state layout is toggled on whether the given
 * list is empty, and the entries that are ContentItem instances go to the fragment's list adapter.
 * The body never suspends. run calls invokeSuspend directly, while invoke goes through create
 * first. The adapter must be initialized on either path; otherwise an uninitialized-property
 * exception is raised after the empty layout has already been updated.
 */
package app.change;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.common.ViewUtils;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import contact.group.ContentItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ContactsListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;
    public final List items;

    public ContactsListSubmitter(ChangeContactsFragment changeContactsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
        this.items = list;
    }

    /** The submitter as the click handler builds it, to run at once on the main thread. */
    public ContactsListSubmitter(ChangeContactsFragment changeContactsFragment, List list) {
        this(changeContactsFragment, list, null);
    }

    /** Shows the rows now (the block does not suspend). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsListSubmitter(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactsListSubmitter contactsListSubmitter = (ContactsListSubmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        contactsListSubmitter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ChangeContactsFragment changeContactsFragment = this.fragment;
        ConstraintLayout root = ChangeContactsFragment.getBinding(changeContactsFragment).emptyLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        List list = this.items;
        // Visibility follows the unfiltered list, so a list with no ContentItem entries still
        // hides the empty layout while the adapter receives no rows.
        ViewUtils.setVisibleIf(root, list.isEmpty());
        ListAdapter listAdapter = changeContactsFragment.adapter;
        if (listAdapter != null) {
            Iterable<ContentItem> iterable = list;
            // Filtering into a new ArrayList gives the ListAdapter a fresh list object. submitList
            // ignores a list that is the same instance as its current one, so reusing an instance
            // would skip the update.
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                if (obj2 instanceof ContentItem) {
                    arrayList.add(obj2);
                }
            }
            listAdapter.submitList(arrayList);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
