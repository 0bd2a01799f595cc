/*
 * Selects every leaf of the given rows. Parent rows add their children, other rows add themselves,
 * and the resulting set replaces the expand view model's selection. The write goes through a
 * compareAndSet retry loop on selectionFlow, after which allSelected is raised. The body never
 * suspends.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import app.fileview.FileItemView;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class ExpandSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;
    public final List items;

    public ExpandSelectionUpdater(ExpendViewModel expendViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expendViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpandSelectionUpdater(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandSelectionUpdater expandSelectionUpdater = (ExpandSelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        expandSelectionUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ExpendViewModel expendViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = expendViewModel.selectionFlow;
        List<FileItemView> list = this.items;
        Object value;
        // retry until the new selection replaces the value that was read
        do {
            value = mutableStateFlow.getValue();
            // The copy is cleared at once, so only the given items end up in the set. An empty
            // list yields an empty selection but still raises allSelected.
            set = CollectionsKt.toMutableSet((Set) value);
            set.clear();
            for (FileItemView fileItemView : list) {
                // For items A (a parent with children a1 and a2) and B, the set becomes {a1, a2,
                // B}, and A itself is left out. child is read as a list of FileItemView, so a
                // parent's child must hold such a list. A row reached twice collapses into one set
                // entry.
                if (fileItemView.isParent) {
                    for (FileItemView add : (List<FileItemView>) fileItemView.child) {
                        set.add(add);
                    }
                } else {
                    set.add(fileItemView);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, set));
        // The flag is written only when it is false; an already-raised flag is left as it is.
        if (!expendViewModel.allSelected) {
            expendViewModel.allSelected = true;
        }
        return Unit.INSTANCE;
    }
}
