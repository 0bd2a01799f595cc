/*
 * Starts two further coroutines for the contacts screen from one coroutine. create saves the
 * received scope. invokeSuspend passes that scope to e_2.x twice, once with a new
 * ContactsTransferLauncher and once with a new ContactsSelectionCoroutine, both built for the same
 * fragment with a null completion.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchContactsJobs extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChangeContactsFragment fragment;

    public LaunchContactsJobs(ChangeContactsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LaunchContactsJobs continuation = new LaunchContactsJobs(fragment, completion);
        // invokeSuspend casts scope back to CoroutineScope, so the value handed to create must be
        // one.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LaunchContactsJobs) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The transfer lambda is handed over before the selection lambda; both calls use the same
        // scope and the same trailing arguments.
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ContactsTransferLauncher(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(coroutineScope, null, null, new ContactsSelectionCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
