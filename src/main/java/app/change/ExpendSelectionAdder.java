/*
 * Coroutine body that selects an item and a list of entries in the view model's selectedFlow set.
 * On a mutable copy of the current set, it first removes the elements accepted by a
 * FileItemMatcher in mode 0 for each FileItemView in list. It then adds every entry of list, and
 * finally item. The copy is written back with compareAndSet, starting over from the newest value
 * if another writer changed the set meanwhile.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

import app.fileview.FileItemView;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class ExpendSelectionAdder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel model;
    public final List list;
    public final FileItemView item;

    public ExpendSelectionAdder(ExpendViewModel expendViewModel, List list, FileItemView fileItemView, Continuation continuation) {
        super(2, continuation);
        this.model = expendViewModel;
        this.list = list;
        this.item = fileItemView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.list;
        FileItemView item = this.item;
        return new ExpendSelectionAdder(model, list, item, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExpendSelectionAdder expendSelectionAdder = (ExpendSelectionAdder) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        expendSelectionAdder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        MutableStateFlow mutableStateFlow = this.model.selectedFlow;
        Object value;
        Set set;
        do {
            value = mutableStateFlow.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            List list = this.list;
            for (FileItemView next : (List<FileItemView>) list) {
                final FileItemMatcher predicate = new FileItemMatcher(next, 0);
                // Matches are removed before addAll, so an entry of list always ends up in the set
                // even if the matcher removed an element equal to it.
                set.removeIf(new FileItemPredicate(0, predicate));
            }
            set.addAll(list);
            // Because the copy is a Set, adding something already selected leaves the size
            // unchanged. For example, selected {x}, list [a, b], item g, and no matches give {x,
            // a, b, g}.
            set.add(this.item);
        } while (!mutableStateFlow.compareAndSet(value, set));

        return Unit.INSTANCE;
    }
}
