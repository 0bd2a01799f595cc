/*
 * Refreshes the analysis fragment each time it is invoked with a number. The number is unboxed and
 * boxed again for create, which does not keep it, so the value itself never affects the refresh.
 */
package app.filemanage;

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FragmentRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileAnalysisFragment fragment;

    public FragmentRefresher(FileAnalysisFragment fileAnalysisFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileAnalysisFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores the value, so each run is bound only to the fragment and the
        // continuation.
        return new FragmentRefresher(this.fragment, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        // A value that is not a Number throws ClassCastException here, before refresh runs.
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        FragmentRefresher fragmentRefresher = (FragmentRefresher) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        fragmentRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        this.fragment.refresh();
        return Unit.INSTANCE;
    }
}
