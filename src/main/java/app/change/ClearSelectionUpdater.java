/*
 * Empties the expand view model's selection and lowers its allSelected flag, in a coroutine body
 * that never suspends. selectionFlow receives the shared EmptySet through a compareAndSet loop.
 * The flag is changed only after that, so a collector of the flow can see the empty set while
 * allSelected still reads true.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class ClearSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;

    public ClearSelectionUpdater(ExpendViewModel expendViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expendViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionUpdater clearSelectionUpdater = (ClearSelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearSelectionUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = expendViewModel.selectionFlow;
        EmptySet emptySet = EmptySet.INSTANCE;
        Object value;
        // The new value does not depend on the old one, so the loop repeats only when another
        // writer changed the flow between the read and the swap.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, emptySet));
        // The flag is written only when it is raised; an already-false flag is left untouched.
        if (expendViewModel.allSelected) {
            expendViewModel.allSelected = false;
        }
        return Unit.INSTANCE;
    }
}
