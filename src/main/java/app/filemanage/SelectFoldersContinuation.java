/*
 * Runs as a one-shot coroutine body that swaps audioItems for a set built from the captured list
 * and then refreshes the captured position. create copies the captured view model, position and
 * list into a fresh instance, invoke runs that instance at once with Unit, and invokeSuspend never
 * suspends.
 */
package app.filemanage;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import contact.group.ContentItem;
import contact.group.ListItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

/**
 * Coroutine body that replaces the whole audioItems selection with the content of the
 * ContentListItem entries of the list.
 */
public final class SelectFoldersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final int $position;
    public final EditModeViewModel this$0;

    public SelectFoldersContinuation(EditModeViewModel editModeViewModel, int i, List list, Continuation continuation) {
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
        return new SelectFoldersContinuation(editModeViewModel, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectFoldersContinuation selectListContinuation = (SelectFoldersContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectListContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Set mutableSet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the body is started with a failure result, so no state is touched in that
        // case.
        CoroutineResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.this$0;
        mutableStateFlow = editModeViewModel.audioItems;
        List list = this.$items;
        // Read, rebuild, compare-and-set: if another writer changes audioItems between getValue
        // and compareAndSet, the swap fails and the loop rebuilds from the newer value, so the set
        // is only ever swapped against a value it has just read.
        do {
            value = mutableStateFlow.getValue();
            mutableSet = CollectionsKt.toMutableSet((Set) value);
            // Copying and then clearing yields a new empty set, so nothing of the old selection
            // survives: for a list [h, c1, c2] where only c1 and c2 are ContentItem, any prior set
            // becomes {c1.content, c2.content}, and an empty list gives an empty set.
            mutableSet.clear();
            for (ListItem listItem : (List<ListItem>) list) {
                if (listItem instanceof ContentItem) {
                    mutableSet.add(((ContentItem) listItem).content);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, mutableSet));
        // Runs only after the swap has succeeded.
        EditModeViewModel.refreshSelection(editModeViewModel, this.$position, true);
        return Unit.INSTANCE;
    }
}
