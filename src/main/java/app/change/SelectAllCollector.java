/*
 * Coroutine body that clears every selection held by ChangeViewModel in one pass. create wraps the
 * same view model in a fresh instance for each launch, and invoke runs that instance straight
 * through invokeSuspend, which returns Unit without suspending.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Selects nothing: every category set is emptied, every selection flag cleared, then the version
 * is bumped.
 */
public final class SelectAllCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;

    public SelectAllCollector(ChangeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public SelectAllCollector(ChangeViewModel viewModel) {
        this(viewModel, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectAllCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectAllCollector) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        ChangeViewModel model = viewModel;
        model.allList.setValue(Collections.emptySet());
        // Types 1 to 4 are the per-category sets that getListByType returns; allList and otherList
        // are cleared separately.
        for (int type = 1; type <= 4; type++) {
            model.getListByType(type).setValue(Collections.emptySet());
        }
        model.otherList.setValue(Collections.emptySet());
        // Keys 0 through 5 are set to false rather than removed, so later lookups of these keys
        // find false.
        for (int i = 0; i < 6; i++) {
            model.selectionMap.put(i, false);
        }
        // Runs last, after every set and flag is cleared, so anything reacting to the version sees
        // the finished empty state.
        model.bumpVersion();
        return Unit.INSTANCE;
    }
}
