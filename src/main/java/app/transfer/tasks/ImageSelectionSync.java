/*
 * Copies image selection state into a TransferImageFragment's adapter when invoked with a set of
 * selected groups. The body reads the current selected items from the edit-mode view model's flow
 * for the fragment's load type, and the transfer view model's fileMap. It then replaces three
 * collections in place: the static BaseFileItemAdapter.groupMap, the adapter's selectedGroups and
 * its selectedItems. Finally it asks every row to rebind with payload 101. The adapter must be
 * set, or the body throws.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.zalvenor.kreplacement.ui.files.FileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ImageSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransferImageFragment this$0;

    public ImageSelectionSync(TransferImageFragment transferImageFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferImageFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ImageSelectionSync selectionSync = new ImageSelectionSync(this.this$0, continuation);
        selectionSync.L$0 = object;
        return selectionSync;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ImageSelectionSync selectionSync = (ImageSelectionSync) create((Set) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        // The Set passed to invoke and stored by create. It becomes the adapter's group selection.
        Set selectedGroup = (Set) this.L$0;
        TransferImageFragment transferImageFragment = this.this$0;
        FileItemAdapter adapter = transferImageFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // getValue reads the flow's value at this moment. The item selection is therefore a
        // snapshot taken here, not something passed in.
        Set selectedItems = (Set) transferImageFragment.getEditModeViewModel().selectedItemsFlow(transferImageFragment.getLoadType()).getValue();
        LinkedHashMap map = transferImageFragment.getTransferViewModel().fileMap;
        Intrinsics.checkNotNullParameter(selectedGroup, "selectedGroup");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Intrinsics.checkNotNullParameter(map, "map");
        // groupMap is static, so replacing its contents here changes what every reader of
        // BaseFileItemAdapter.groupMap sees, not only this fragment's adapter.
        LinkedHashMap groupMap = BaseFileItemAdapter.groupMap;
        // Clearing and then calling putAll leaves groupMap holding the same entries as fileMap, in
        // fileMap's iteration order.
        groupMap.clear();
        groupMap.putAll(map);
        Set groups = adapter.selectedGroups;
        groups.clear();
        groups.addAll(selectedGroup);
        Set items = adapter.selectedItems;
        items.clear();
        items.addAll(selectedItems);
        // This runs after all three collections are replaced, so rows rebound from this
        // notification read the new state.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(101));
        return Unit.INSTANCE;
    }
}
