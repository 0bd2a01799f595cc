/*
 * Coroutine body that takes a CoroutineScope as its receiver and hands two collectors for a
 * TransferContactsFragment to e_2.x on that same scope, ContactsSelectionCollector first and then
 * ContactsListCollector. create stores the receiver in the contacts field and invokeSuspend casts
 * it back to CoroutineScope, so a receiver that is not a scope ends in a ClassCastException.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactsLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this holds the receiver scope set by create; it stays null on an instance
     * that was only constructed.
     */
    public Object contacts;
    public final TransferContactsFragment fragment;

    public ContactsLoader2(TransferContactsFragment transferContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactsLoader2 contactsLoader2 = new ContactsLoader2(this.fragment, continuation);
        contactsLoader2.contacts = obj;
        return contactsLoader2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ContactsLoader2 contactsLoader2 = (ContactsLoader2) create(coroutineScope, (Continuation) continuation);
        contactsLoader2.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.contacts;
        CoroutineScope coroutineScope2 = coroutineScope;
        // Each collector is built with a null continuation and the same fragment reference, and
        // both calls get the one scope.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ContactsSelectionCollector(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope2, null, null, new ContactsListCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
