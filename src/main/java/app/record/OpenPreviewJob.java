/*
 * Opens ImagePreviewActivity for a single file. It wraps the FileTransfer's path in a one-element
 * list, stores it under the "images" extra with "position" set to 0, and starts the activity from
 * the fragment's context. No suspension happens, so the whole job runs in one call.
 */
package app.record;

import android.content.Context;
import android.content.Intent;

import app.fileview.FileTransfer;
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class OpenPreviewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListFragment fragment;
    public final FileTransfer item;

    public OpenPreviewJob(RecordListFragment recordListFragment, FileTransfer fileTransfer, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordListFragment;
        this.item = fileTransfer;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new OpenPreviewJob(this.fragment, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPreviewJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        int i = ImagePreviewActivity.previewMode;
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so this job must run while the fragment is attached.
        Context requireContext = this.fragment.requireContext();

        String[] paths = new String[1];
        paths[0] = this.item.path;
        // The list holds only this item's path. A null path is still stored as an element and is
        // not rejected here.
        ArrayList images = kotlin.collections.CollectionsKt.arrayListOf(paths);
        Intent intent = new Intent(requireContext, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        // Position 0 is the index of the only path in the list.
        intent.putExtra("position", 0);
        requireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
