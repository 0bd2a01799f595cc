/*
 * Coroutine body that removes an unchecked entry from the view model's shared selectedFlow set. It
 * reads the current set, makes a mutable copy, removes the entry and writes the copy back with
 * compareAndSet. It repeats until no other writer changed the value in between. A parent entry is
 * removed by equality. A child entry is removed through a FileItemMatcher in mode 1, wrapped in a
 * FileItemPredicate, so every element the matcher accepts goes.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;

import app.fileview.FileItemView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class ExpendDeselectUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel model;
    public final FileItemView item;

    public ExpendDeselectUpdater(ExpendViewModel expendViewModel, FileItemView fileItemView, Continuation continuation) {
        super(2, continuation);
        this.model = expendViewModel;
        this.item = fileItemView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is not kept; only model and item carry over to the new instance.
        return new ExpendDeselectUpdater(model, item, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExpendDeselectUpdater expendDeselectUpdater = (ExpendDeselectUpdater) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        expendDeselectUpdater.invokeSuspend(unit);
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
            // A new copy is made on each pass, so a retry starts from the latest value rather than
            // from a set already edited on a failed pass.
            set = CollectionsKt.toMutableSet((Set) value);
            if (this.item.isParent) {
                set.remove(this.item);
            } else {
                final FileItemMatcher predicate = new FileItemMatcher(this.item, 1);
                set.removeIf(new FileItemPredicate(1, predicate));
            }
        } while (!mutableStateFlow.compareAndSet(value, set));
        return Unit.INSTANCE;
    }
}
