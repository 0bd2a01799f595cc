/*
 * Applies a media list to a TransferMediaFragment when invoked with a List, which create stores in
 * L$0. The body shows the empty-state layout when the list is empty and keeps only the ContentItem
 * entries. For load type 2 or 3 it sets the title with that count and submits the filtered list to
 * the adapter. Any other load type only updates the empty-state view. The binding must be set, and
 * for types 2 and 3 so must the adapter.
 */
package app.transfer.tasks;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.filemanage.ContentItem;
import app.preview.FileCacheStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.common.ViewUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class MediaListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransferMediaFragment this$0;

    public MediaListUpdater(TransferMediaFragment transferMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferMediaFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MediaListUpdater mediaListUpdater = new MediaListUpdater(this.this$0, continuation);
        mediaListUpdater.L$0 = object;
        return mediaListUpdater;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        MediaListUpdater mediaListUpdater = (MediaListUpdater) create((List) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mediaListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(object);
        List items = (List) this.L$0;
        FileCacheStore companion = TransferMediaFragment.Companion;
        TransferMediaFragment transferMediaFragment = this.this$0;
        ViewBinding binding = transferMediaFragment.binding;
        Intrinsics.checkNotNull(binding);
        ConstraintLayout constraintLayout = ((FragmentTransferMediaBinding) binding).layoutEmpty.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Empty-state visibility uses the unfiltered list's emptiness, decided before the
        // ContentItem filter below.
        ViewUtils.setVisibleIf(constraintLayout, items.isEmpty());
        // Unlike the contacts screen, only ContentItem entries reach the adapter here, and their
        // count is the number in the title.
        ArrayList arrayList = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ContentItem) {
                arrayList.add(item);
            }
        }
        int size = arrayList.size();
        int loadType = transferMediaFragment.getLoadType();
        // Load type 2 takes the 视频 (video) title and load type 3 takes the 音频 (audio) title. For
        // example, type 3 with 4 ContentItem entries shows 音频(4). Any other type leaves both the
        // title and the adapter untouched.
        if (loadType != 2) {
            if (loadType == 3) {
                ViewBinding binding2 = transferMediaFragment.binding;
                Intrinsics.checkNotNull(binding2);
                FragmentTransferMediaBinding mediaBinding = (FragmentTransferMediaBinding) binding2;
                String title = "音频(" + size + ")";
                mediaBinding.tvTitle.setText(title);
                ListAdapter adapter = transferMediaFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Submits the filtered list, not the raw one, so non-ContentItem entries never
                // appear.
                adapter.submitList(arrayList);
            }
        } else {
            ViewBinding binding2 = transferMediaFragment.binding;
            Intrinsics.checkNotNull(binding2);
            FragmentTransferMediaBinding mediaBinding = (FragmentTransferMediaBinding) binding2;
            String title = "视频(" + size + ")";
            mediaBinding.tvTitle.setText(title);
            ListAdapter adapter = transferMediaFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.submitList(arrayList);
        }
        return Unit.INSTANCE;
    }
}
