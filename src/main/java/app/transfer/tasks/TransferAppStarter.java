/*
 * Takes the CoroutineScope stored by create and passes it to e_2.x twice: first with a new
 * TransferAppCollector, then with a new TransferAppStateCollector, both bound to the same
 * TransferAppFragment. invoke builds the instance through create, runs invokeSuspend once and
 * returns Unit.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

// —— 发送 App：启动协程 ——
public final class TransferAppStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * Shared with both collectors, so each one works on the same fragment.
     */
    public final TransferAppFragment fragment;

    public TransferAppStarter(TransferAppFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferAppStarter transferAppStarter = new TransferAppStarter(this.fragment, continuation);
        transferAppStarter.value = obj;
        return transferAppStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferAppStarter transferAppStarter = (TransferAppStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        transferAppStarter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // The scope must come from create; both calls below reuse this one reference.
        CoroutineScope scope = (CoroutineScope) this.value;
        CoroutineScope launchScope = scope;
        // Each e_2.x call gets a fresh collector, and the order of these two calls decides which
        // collector is handed over first.
        com.bumptech.glide.e_2.x(launchScope, null, null, new TransferAppCollector(this.fragment, null), 3);
        com.bumptech.glide.e_2.x(launchScope, null, null, new TransferAppStateCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
