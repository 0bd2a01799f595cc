/*
 * Removes one FileItem from the selection set that the view model returns for a type code, then
 * asks the view model to refresh. Which set changes depends only on the type given at
 * construction.
 */
package app.filemanage;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class SelectedItemRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditModeViewModel viewModel;
    /**
     * Passed to stateFor to pick the flow; the view model decides how each code maps to a flow.
     */
    public final int type;
    public final FileItem item;

    public SelectedItemRemover(EditModeViewModel editModeViewModel, int i, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editModeViewModel;
        this.type = i;
        this.item = fileItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectedItemRemover(this.viewModel, this.type, this.item, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        SelectedItemRemover selectedItemRemover = (SelectedItemRemover) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        selectedItemRemover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        Set updatedSet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        // The flow is looked up once before the retry loop, so every retry works on the same flow.
        MutableStateFlow selectionFlow = this.viewModel.stateFor(this.type);
        // Copy, remove, compareAndSet. A failed swap means another writer changed the set after it
        // was read, so the loop reads again and repeats on the newer value.
        do {
            value = selectionFlow.getValue();
            Set set = (Set) value;
            updatedSet = CollectionsKt.toMutableSet(set);
            updatedSet.remove(this.item);
        } while (!selectionFlow.compareAndSet(value, updatedSet));
        this.viewModel.notifyRefresh();
        return Unit.INSTANCE;
    }
}
