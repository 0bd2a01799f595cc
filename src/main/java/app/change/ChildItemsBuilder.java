/*
 * Replaces the expand view model's selection with one FileItemView per given file. invokeSuspend
 * never suspends and writes selectionFlow through a compareAndSet retry loop, so it cannot
 * overwrite a value that another writer stored in the meantime.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import com.ralterix.android.filemanager.model.FileItem;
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

public final class ChildItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpendViewModel viewModel;
    public final List files;

    public ChildItemsBuilder(ExpendViewModel expendViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expendViewModel;
        this.files = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChildItemsBuilder(this.viewModel, this.files, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChildItemsBuilder childItemsBuilder = (ChildItemsBuilder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        childItemsBuilder.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.selectionFlow;
        List<FileItem> list = this.files;
        Object value;
        // If another writer changes selectionFlow between getValue and compareAndSet, the set is
        // rebuilt and the swap is retried. The copied contents are cleared each time, so the
        // result never depends on them, and an empty file list gives an empty selection.
        do {
            value = mutableStateFlow.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            set.clear();
            int i2 = 0;
            // i2 counts positions from 0, so the first id is built from "child" and 0 and the
            // second from "child" and 1. Each entry wraps the result of FileItem.copyOf for its
            // file.
            for (FileItem fileItem : list) {
                int i3 = i2 + 1;
                set.add(new FileItemView(androidx.activity.a_2.g("child", i2), fileItem.displayName, 1, FileItem.copyOf(fileItem), false, null, 64));
                i2 = i3;
            }
        } while (!mutableStateFlow.compareAndSet(value, set));
        return Unit.INSTANCE;
    }
}
