/*
 * Starts a contacts load for a TransferContactsFragment. The body fetches the fragment's
 * TransferViewModel from its lazy holder and takes the fragment's Context. It then calls the view
 * model's static loadContacts with both, plus a TransferContactsClickHandler built on the fragment
 * with argument 0. invoke ignores its scope argument and returns Unit. The fragment must be
 * attached, because requireContext throws otherwise.
 */
package app.transfer.tasks;

import android.content.Context;

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferContactsFragment this$0;

    public ContactsLoader(TransferContactsFragment transferContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ContactsLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ContactsLoader contactsLoader = (ContactsLoader) create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        contactsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        TransferContactsFragment transferContactsFragment = this.this$0;
        // Lazy.getValue builds the view model on first access and returns that same instance on
        // every later call.
        TransferViewModel transferViewModel = (TransferViewModel) transferContactsFragment.viewModelLazy.getValue();
        Context requireContext = transferContactsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The handler shares this fragment, so whatever it does acts on the same screen that
        // started the load.
        TransferViewModel.loadContacts(transferViewModel, requireContext, new TransferContactsClickHandler(transferContactsFragment, 0));
        return Unit.INSTANCE;
    }
}
