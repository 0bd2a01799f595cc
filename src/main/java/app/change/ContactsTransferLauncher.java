/*
 * Starts a transfer from the contacts fragment using the TransferViewModel held by the fragment's
 * selectionViewModel. The coroutine body never suspends. It reads that view model and the
 * fragment's context, then passes both to TransferViewModel.startTransfer together with a
 * ContactsClickHandler built on the same fragment.
 */
package app.change;

import android.content.Context;

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ContactsTransferLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;

    public ContactsTransferLauncher(ChangeContactsFragment changeContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsTransferLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactsTransferLauncher contactsTransferLauncher = (ContactsTransferLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        contactsTransferLauncher.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ChangeContactsFragment changeContactsFragment = this.fragment;
        TransferViewModel transferViewModel = (TransferViewModel) changeContactsFragment.selectionViewModel.getValue();
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so this block must run while the fragment is attached.
        Context requireContext = changeContactsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The handler wraps this same fragment with 0 as its second argument. startTransfer
        // receives it as the argument after the context.
        TransferViewModel.startTransfer(transferViewModel, requireContext, new ContactsClickHandler(changeContactsFragment, 0));
        return Unit.INSTANCE;
    }
}
