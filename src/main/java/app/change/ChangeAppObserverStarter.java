package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

import functions.Function2;

import runtime.CoroutineScope;

import core.UnitValue;

/**
 * A suspend block that passes its receiver scope and a new AppFragmentLoader for the fragment to
 * e_2.x.
 */
public final class ChangeAppObserverStarter extends ContinuationImpl implements Function2 {
    public Object scope;
    public final ChangeAppFragment fragment;

    public ChangeAppObserverStarter(ChangeAppFragment changeAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeAppFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeAppObserverStarter changeAppObserverStarter = new ChangeAppObserverStarter(this.fragment, continuation);
        // scope is set here and must be a CoroutineScope by the time invokeSuspend runs.
        changeAppObserverStarter.scope = obj;
        return changeAppObserverStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike MediaObserverStarter, this returns the invokeSuspend result directly.
        return ((ChangeAppObserverStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        com.bumptech.glide.e_2.x((CoroutineScope) this.scope, null, null, new AppFragmentLoader(this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
