/*
 * Starts collection for the media-change screen from inside a coroutine scope. create binds the
 * received scope to a new instance carrying the same fragment. invoke builds that instance, runs
 * invokeSuspend and returns Unit. invokeSuspend passes the stored scope, a new
 * MediaFragmentCollector for the fragment, two nulls and the value 3 to e_2.x.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class MediaObserverStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept as Object and set only by create; invokeSuspend casts it to CoroutineScope, so create
     * must come first.
     */
    public Object scope;
    public final ChangeMediaFragment fragment;

    public MediaObserverStarter(ChangeMediaFragment changeMediaFragment, Continuation controller) {
        super(2, controller);
        this.fragment = changeMediaFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation controller) {
        MediaObserverStarter starter = new MediaObserverStarter(this.fragment, controller);
        starter.scope = scope;
        return starter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MediaObserverStarter starter = (MediaObserverStarter) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        com.bumptech.glide.e_2.x((CoroutineScope) this.scope, null, null, new MediaFragmentCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
