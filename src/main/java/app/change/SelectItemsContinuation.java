/*
 * Replaces the selection set of one file category with the files found in a mixed list.
 * getListByType picks the flow for type. The loop rebuilds the set from a cleared copy of its
 * value until compareAndSet succeeds. The stored set therefore holds exactly the unwrapped
 * ContentItem items and the plain FileItems, and an empty list stores an empty set.
 */
package app.change;

import app.filemanage.FileListItem;
import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class SelectItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;
    public final List items;
    public final int type;

    public SelectItemsContinuation(ChangeViewModel viewModel, int type, List items, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.type = type;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectItemsContinuation(viewModel, type, items, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectItemsContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        kotlinx.coroutines.flow.MutableStateFlow fileList = viewModel.getListByType(type);

        Set updated;
        Object current;
        // A failed compareAndSet means another writer stored a set in between. The loop then reads
        // again and rebuilds, and the result depends only on items.
        do {
            current = fileList.getValue();
            updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
            updated.clear();

            // A ContentItem contributes its item field, a plain FileItem is added as it is, and
            // anything else is dropped.
            for (Object item : items) {
                if (item instanceof app.filemanage.ContentItem) {
                    updated.add(((app.filemanage.ContentItem) item).item);
                }

                // This check is independent of the ContentItem check above, so an element matching
                // both would add its item and itself, with duplicates collapsing in the set.
                if (item instanceof FileItem) {
                    updated.add(item);
                }
            }
        }
        while (!fileList.compareAndSet(current, updated));

        return Unit.INSTANCE;
    }
}
