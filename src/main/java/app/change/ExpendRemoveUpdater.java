/*
 * Coroutine body that takes an item, together with everything matched from a list, out of the view
 * model's selectedFlow set. On a mutable copy of the current set, it removes the elements accepted
 * by a FileItemMatcher in mode 2 for each FileItemView in list, and then removes item itself. The
 * copy replaces the flow value only if compareAndSet finds it unchanged. Otherwise the whole pass
 * is redone on the newer set.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

import app.fileview.FileItemView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class ExpendRemoveUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel model;
    /**
     * Iterated as FileItemView, so an element of any other type fails with ClassCastException
     * inside the loop.
     */
    public final List list;
    public final FileItemView item;

    public ExpendRemoveUpdater(ExpendViewModel expendViewModel, List list, FileItemView fileItemView, Continuation continuation) {
        super(2, continuation);
        this.model = expendViewModel;
        this.list = list;
        this.item = fileItemView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.list;
        FileItemView item = this.item;
        return new ExpendRemoveUpdater(model, list, item, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExpendRemoveUpdater expendRemoveUpdater = (ExpendRemoveUpdater) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        expendRemoveUpdater.invokeSuspend(unit);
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
            for (FileItemView fileItemView : (List<FileItemView>) this.list) {
                final FileItemMatcher predicate = new FileItemMatcher(fileItemView, 2);
                set.removeIf(new FileItemPredicate(2, predicate));
            }
            // item is removed by equality whether or not list was empty. For example, with
            // selected {a, b, p}, a list [a] whose matcher accepts only a, and item p, the result
            // is {b}.
            set.remove(this.item);
        } while (!mutableStateFlow.compareAndSet(value, set));
        return Unit.INSTANCE;
    }
}
