/*
 * Runs as a one-shot coroutine body that checks or unchecks one whole group: every file listed
 * under the group key joins or leaves the selection held by stateFor for $selectedCount, the key
 * joins or leaves selectedGroups, and the view model is then told through onGroupSelectionChanged.
 * Unlike the other select bodies here, it keeps the rest of each set and only adds or removes, and
 * invoke returns the body's own result.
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
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SelectListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True adds the group key and its files; false removes them.
     */
    public final boolean $isChecked;
    public final String $key;
    public final Map<String, List<FileItem>> $selectedItems;
    public final int $selectedCount;
    public final EditModeViewModel this$0;

    public SelectListContinuation(Map<String, List<FileItem>> map, String str, EditModeViewModel editModeViewModel, int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$selectedItems = map;
        this.$key = str;
        this.this$0 = editModeViewModel;
        this.$selectedCount = i;
        this.$isChecked = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectListContinuation(this.$selectedItems, this.$key, this.this$0, this.$selectedCount, this.$isChecked, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectListContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlowStateFor;
        Object value;
        Set mutableSet;
        MutableStateFlow mutableStateFlow;
        Object value2;
        Set mutableSet2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultKt.throwOnFailure(obj);
        Map<String, List<FileItem>> map = this.$selectedItems;
        String str = this.$key;
        // getOrDefault supplies an empty list only when the key is absent, so an unknown key
        // changes no files yet still adds or removes the key itself; a key mapped to null reaches
        // the null check below, which throws.
        List<FileItem> list = (List) map.getOrDefault(str, new ArrayList());
        EditModeViewModel editModeViewModel = this.this$0;
        mutableStateFlowStateFor = editModeViewModel.stateFor(this.$selectedCount);
        boolean z = this.$isChecked;
        // Add or remove every file of the group, then do the same for the group key.
        do {
            value = mutableStateFlowStateFor.getValue();
            mutableSet = CollectionsKt.toMutableSet((Set) value);
            Intrinsics.checkNotNullParameter(list, "list");
            for (FileItem fileItem : list) {
                // For a set {a, x} and a list [a, b], checked gives {a, x, b} and unchecked gives
                // {x}; files outside the list are never touched.
                if (mutableSet.contains(fileItem)) {
                    if (!z) {
                        mutableSet.remove(fileItem);
                    }
                } else if (z) {
                    mutableSet.add(fileItem);
                }
            }
        } while (!mutableStateFlowStateFor.compareAndSet(value, mutableSet));
        // A second compare-and-set loop, separate from the first, so an observer can see the file
        // set already updated before the group key changes.
        do {
            mutableStateFlow = editModeViewModel.selectedGroups;
            value2 = mutableStateFlow.getValue();
            mutableSet2 = CollectionsKt.toMutableSet((Set) value2);
            if (z) {
                mutableSet2.add(str);
            } else {
                mutableSet2.remove(str);
            }
        } while (!mutableStateFlow.compareAndSet(value2, mutableSet2));
        // Runs only after both flows hold their new sets.
        editModeViewModel.onGroupSelectionChanged();
        return Unit.INSTANCE;
    }
}
