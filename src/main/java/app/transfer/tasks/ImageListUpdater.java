/*
 * Coroutine block that refreshes TransferImageFragment's image list each time it receives a list
 * of items. create copies the block for the new list, and invoke runs that copy at once.
 * invokeSuspend then updates the empty placeholder, the title count, the adapter's list and
 * finally the adapter's shared grouping map, in that order.
 */
package app.transfer.tasks;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewUtils;
import app.filemanage.ContentItem;

import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ImageListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferImageFragment fragment;
    /**
     * Set by create to the list passed to invoke and read once at the start of invokeSuspend.
     */
    public Object items;

    public ImageListUpdater(TransferImageFragment transferImageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferImageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageListUpdater imageListUpdater = new ImageListUpdater(this.fragment, continuation);
        imageListUpdater.items = obj;
        return imageListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageListUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.items;
        ConstraintLayout constraintLayout = ((FragmentTransferMediaBinding) this.fragment.binding).emptyLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Visibility of the empty layout follows isEmpty over the whole list, so entries that are
        // not ContentItem still count as content here.
        ViewUtils.setVisibleIf(constraintLayout, list.isEmpty());
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (obj2 instanceof ContentItem) {
                arrayList.add(obj2);
            }
        }
        // The title counts only ContentItem entries, so a list of 5 entries with 2 of another type
        // shows 图片(3).
        int size = arrayList.size();
        ((FragmentTransferMediaBinding) this.fragment.binding).tvTitle.setText("图片(" + size + ")");
        // The adapter gets the full list, including entries that are not ContentItem.
        this.fragment.fileAdapter.submitList(list);
        LinkedHashMap map = this.fragment.getTransferViewModel().map;
        LinkedHashMap groupedItems = BaseFileItemAdapter.groupedItems;
        // groupedItems is a static map on BaseFileItemAdapter, so it is shared by every adapter
        // instance. Clearing it before putAll replaces its contents with the view model's map
        // instead of merging in keys left from an earlier list.
        groupedItems.clear();
        groupedItems.putAll(map);
        return Unit.INSTANCE;
    }
}
