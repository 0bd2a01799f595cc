/*
 * Runs as a one-shot coroutine body on the files state flow of the view model: it builds the new
 * selection from the captured list, swaps it in, then refreshes the captured position. invoke
 * makes a fresh instance through create and runs it straight away, and the body finishes without
 * suspending.
 */
package app.filemanage;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.apk.AppItem;
import app.apk.ChangeListItem;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

/**
 * Coroutine body that replaces the whole files selection with the apps wrapped by the AppItem
 * entries of the list.
 */
public final class SelectGroupsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final int $position;
    public final EditModeViewModel this$0;

    public SelectGroupsContinuation(EditModeViewModel editModeViewModel, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = editModeViewModel;
        this.$position = i;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditModeViewModel editModeViewModel = this.this$0;
        int i = this.$position;
        List list = this.$items;
        return new SelectGroupsContinuation(editModeViewModel, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectGroupsContinuation selectListContinuation = (SelectGroupsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectListContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        Set mutableSet;
        MutableStateFlow mutableStateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result handed in at start, before the flow is read.
        CoroutineResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.this$0;
        mutableStateFlow = editModeViewModel.files;
        List list = this.$items;
        // The loop retries whenever compareAndSet finds the flow no longer holds the value read at
        // the top of the loop, so the new set is only ever swapped against the value just read.
        do {
            value = mutableStateFlow.getValue();
            mutableSet = CollectionsKt.toMutableSet((Set) value);
            // The copy is cleared at once, so the old selection never carries over; with entries
            // [x, a1, a2] where only a1 and a2 are AppItem, the result is {a1.app, a2.app}, and a
            // list with no AppItem empties the selection.
            mutableSet.clear();
            for (ChangeListItem changeListItem : (List<ChangeListItem>) list) {
                if (changeListItem instanceof AppItem) {
                    mutableSet.add(((AppItem) changeListItem).app);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, mutableSet));
        // Called only once the swap has gone through.
        EditModeViewModel.refreshSelection(editModeViewModel, this.$position, true);
        return Unit.INSTANCE;
    }
}
