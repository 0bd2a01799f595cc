/*
 * Runs as a one-shot coroutine body that replaces the selection held in the state flow returned by
 * stateFor for the captured position, then refreshes that position. The new set takes the item of
 * each ContentItem entry and each FileItem entry itself; create copies the captured view model,
 * position and list, and invoke runs the copy at once.
 */
package app.filemanage;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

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

public final class SelectItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final int $position;
    public final EditModeViewModel this$0;

    public SelectItemsContinuation(EditModeViewModel editModeViewModel, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = editModeViewModel;
        this.$position = i;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditModeViewModel editModeViewModel = this.this$0;
        int i = this.$position;
        List items = this.$items;
        return new SelectItemsContinuation(editModeViewModel, i, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectItemsContinuation selectListContinuation = (SelectItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectListContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlowStateFor;
        Object value;
        Set mutableSet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.this$0;
        int i = this.$position;
        // The flow is looked up once, before the loop, so every retry writes to the same flow.
        mutableStateFlowStateFor = editModeViewModel.stateFor(i);
        // If another writer changes the flow between getValue and compareAndSet, the loop starts
        // over from the newer value.
        do {
            value = mutableStateFlowStateFor.getValue();
            mutableSet = CollectionsKt.toMutableSet((Set) value);
            // Clearing the copy discards the old selection: for [f1, c, h] with f1 a FileItem, c a
            // ContentItem and h neither, the result is {f1, c.item}, and an empty list gives an
            // empty set.
            mutableSet.clear();
            for (Object next : this.$items) {
                if (next instanceof ContentItem) {
                    mutableSet.add(((ContentItem) next).item);
                }
                if (next instanceof FileItem) {
                    mutableSet.add(next);
                }
            }
        } while (!mutableStateFlowStateFor.compareAndSet(value, mutableSet));
        EditModeViewModel.refreshSelection(editModeViewModel, i, true);
        return Unit.INSTANCE;
    }
}
