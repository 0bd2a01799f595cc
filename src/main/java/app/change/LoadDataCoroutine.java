package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The tab's data load, run in the view's lifecycle scope. The send/receive tab holds no list of
 * its own (the overview loads the device's files when it opens), so the block ends at once.
 */
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeFragment fragment;

    public LoadDataCoroutine(ChangeFragment changeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadDataCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadDataCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        return Unit.INSTANCE;
    }
}
