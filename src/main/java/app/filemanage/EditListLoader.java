/*
 * Rebuilds the transfer list from the edit-mode view model's current sets and then runs a
 * callback. APK entries go through FileUtils.buildApkItem with the context. The all, image and
 * video file sets go through FileUtils.toFileItem with codes 1, 2 and 3, and the audio set of
 * Contact values goes through FileUtils.toFolderItem. The results are joined in that order with
 * nulls dropped, and the list replaces the TransferManager's items after its items and completed
 * lists are cleared.
 */
package app.filemanage;

import android.content.Context;

import app.common.FileUtils;
import app.transfer.TransferManager;
import app.apk.ApkInfo;
import kotlin.collections.CollectionsKt;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import contact.group.Contact;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditModeViewModel viewModel;
    /**
     * Invoked once at the end of each run, with no argument.
     */
    public final Function0 callback;
    public final Context context;

    public EditListLoader(EditModeViewModel editModeViewModel, Function0 callback, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editModeViewModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EditListLoader(this.viewModel, this.callback, this.context, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditListLoader editListLoader = (EditListLoader) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        editListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        ArrayList arrayList = new ArrayList();
        EditModeViewModel editModeViewModel = this.viewModel;
        // Each flow is read with getValue only once, so changes made while this body runs are not
        // seen until the next run.
        Iterable apkFiles = (Iterable) editModeViewModel.files.getValue();
        // collectionSizeOrDefault presizes each list to the source size, or to 10 when the source
        // is an Iterable that is not a Collection.
        ArrayList apkItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(apkFiles, 10));
        Iterator apkIterator = apkFiles.iterator();
        while (apkIterator.hasNext()) {
            apkItems.add(FileUtils.buildApkItem((ApkInfo) apkIterator.next(), this.context));
        }
        Iterable allFiles = (Iterable) editModeViewModel.allItems.getValue();
        ArrayList allFileItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(allFiles, 10));
        Iterator allIterator = allFiles.iterator();
        while (allIterator.hasNext()) {
            allFileItems.add(FileUtils.toFileItem((FileItem) allIterator.next(), 1));
        }
        Iterable imageFiles = (Iterable) editModeViewModel.imageItems.getValue();
        ArrayList imageFileItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageFiles, 10));
        Iterator imageIterator = imageFiles.iterator();
        while (imageIterator.hasNext()) {
            imageFileItems.add(FileUtils.toFileItem((FileItem) imageIterator.next(), 2));
        }
        Iterable videoFiles = (Iterable) editModeViewModel.videoItems.getValue();
        ArrayList videoFileItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoFiles, 10));
        Iterator videoIterator = videoFiles.iterator();
        while (videoIterator.hasNext()) {
            videoFileItems.add(FileUtils.toFileItem((FileItem) videoIterator.next(), 3));
        }
        Iterable audioFiles = (Iterable) editModeViewModel.audioItems.getValue();
        ArrayList folderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioFiles, 10));
        Iterator audioIterator = audioFiles.iterator();
        while (audioIterator.hasNext()) {
            folderItems.add(FileUtils.toFolderItem((Contact) audioIterator.next()));
        }
        // The append order sets the final order. For example, with 2 APKs, 3 images and the other
        // sets empty, the APK items take positions 0 and 1 and the image items take positions 2 to
        // 4.
        arrayList.addAll(apkItems);
        arrayList.addAll(allFileItems);
        arrayList.addAll(imageFileItems);
        arrayList.addAll(videoFileItems);
        arrayList.addAll(folderItems);
        TransferManager transferManager = (TransferManager) editModeViewModel.lazyDependency.getValue();
        // Both lists are cleared before the new list is assigned, so entries from an earlier run
        // do not remain in either list.
        transferManager.items.clear();
        transferManager.completed.clear();
        ArrayList nonNullItems = new ArrayList();
        // Any null produced by the builders is skipped here, so the list assigned to items has no
        // null entries.
        for (Object element : arrayList) {
            if (element != null) {
                nonNullItems.add(element);
            }
        }
        transferManager.items = CollectionsKt.toMutableList(nonNullItems);
        // callback runs only after items holds the new list, on the same thread as this
        // body.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
