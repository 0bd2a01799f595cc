/*
 * Starts a loading job for the app-change screen from inside a coroutine scope. create binds the
 * scope it receives to a new instance that carries the same fragment. invoke builds that instance
 * and runs invokeSuspend at once, returning its result. invokeSuspend passes the stored scope, a
 * new AppFragmentLoader for the fragment, two nulls and the value 3 to e_2.x.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ChangeAppObserverStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept as Object and set only by create; invokeSuspend casts it back to CoroutineScope, so
     * create must run before invokeSuspend.
     */
    public Object scope;
    public final ChangeAppFragment fragment;

    public ChangeAppObserverStarter(ChangeAppFragment changeAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeAppFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeAppObserverStarter changeAppObserverStarter = new ChangeAppObserverStarter(this.fragment, continuation);
        changeAppObserverStarter.scope = obj;
        return changeAppObserverStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeAppObserverStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        com.bumptech.glide.e_2.x((CoroutineScope) this.scope, null, null, new AppFragmentLoader(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
