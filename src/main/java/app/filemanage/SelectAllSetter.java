/*
 * Runs as a coroutine body. invoke makes a fresh copy bound to the given continuation and runs
 * invokeSuspend. That walks the map's keys and hands one SelectionStateUpdate per key, with the
 * view model's scope and the IO dispatcher, to e_2.x. Each SelectionStateUpdate changes
 * selectedGroups through update, which retries on conflict, so separate key updates do not
 * overwrite one another.
 */
package app.filemanage;

import androidx.lifecycle.ViewModelKt;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import java.util.Map;

/**
 * Select-all and clear-all of a grouped list: every group key in itemsByKey gets the same state,
 * posted through SelectionStateUpdate as SelectionStateChecker does per group.
 */
public final class SelectAllSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditModeViewModel viewModel;
    /**
     * The one state every key gets: true adds each group key to selectedGroups, false removes it.
     */
    public final boolean selected;
    /**
     * Only its keys are read, and each must be a String or the cast fails.
     */
    public final Map itemsByKey;

    public SelectAllSetter(EditModeViewModel editModeViewModel, boolean selected, Map map, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editModeViewModel;
        this.selected = selected;
        this.itemsByKey = map;
    }

    /**
     * Copies the captured fields into a new instance, so each run has its own continuation; the
     * scope argument is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectAllSetter(this.viewModel, this.selected, this.itemsByKey, continuation);
    }

    /**
     * Runs the body at once on the fresh copy and returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        SelectAllSetter selectAllSetter = (SelectAllSetter) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        selectAllSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        EditModeViewModel editModeViewModel = this.viewModel;
        // An empty map makes no update, and selectedGroups stays as it was.
        for (Object key : this.itemsByKey.keySet()) {
            // A map with three groups gives three SelectionStateUpdate objects, and each calls
            // onGroupSelectionChanged after its own change.
            com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new SelectionStateUpdate(editModeViewModel, (String) key, this.selected, null), 2);
        }
        return Unit.INSTANCE;
    }
}
