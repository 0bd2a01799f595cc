/*
 * Gathers every list the change view model holds into one transfer list, hands that list to the
 * transfer manager, and then calls the callback. invokeSuspend never suspends. It maps apps,
 * images, videos, audio, documents and others to items through FileUtils and joins them in that
 * order. It drops nulls and installs the result as the manager's items after clearing both its
 * items and completed lists. The callback runs last, so it sees the new items.
 */
package app.change;

import android.content.Context;

import app.apk.ApkInfo;
import app.common.FileUtils;
import app.transfer.TransferManager;
import app.util.CoroutineUtils;
import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import contact.group.Contact;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ItemListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;
    public final Function0 callback;
    public final Context context;

    public ItemListCollector(ChangeViewModel changeViewModel, Function0 callback, Context context) {
        this(changeViewModel, callback, context, null);
    }

    public ItemListCollector(ChangeViewModel changeViewModel, Function0 callback, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemListCollector(this.viewModel, this.callback, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemListCollector itemListCollector = (ItemListCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        itemListCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ArrayList arrayList = new ArrayList();
        ChangeViewModel changeViewModel = this.viewModel;
        Iterable<ApkInfo> iterable = (Iterable) changeViewModel.allList.getValue();
        // collectionSizeOrDefault presizes each list to the source's size, or to 10 when the
        // source is not a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ApkInfo buildApkItem : iterable) {
            // App entries are the only ones built with the context, which buildApkItem receives
            // along with each ApkInfo.
            arrayList2.add(FileUtils.buildApkItem(buildApkItem, this.context));
        }
        Iterable<FileItem> iterable2 = (Iterable) changeViewModel.imageList.getValue();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FileItem fileItemView : iterable2) {
            // The second argument to toFileItem differs per list: 1 for images, 2 for videos, 3
            // for audio and 8 for documents. A new list routed through toFileItem needs its own
            // value here.
            arrayList3.add(FileUtils.toFileItem(fileItemView, 1));
        }
        Iterable<FileItem> iterable3 = (Iterable) changeViewModel.videoList.getValue();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        for (FileItem fileItemView2 : iterable3) {
            arrayList4.add(FileUtils.toFileItem(fileItemView2, 2));
        }
        Iterable<FileItem> iterable4 = (Iterable) changeViewModel.audioList.getValue();
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        for (FileItem fileItemView3 : iterable4) {
            arrayList5.add(FileUtils.toFileItem(fileItemView3, 3));
        }
        Iterable<FileItem> iterable5 = (Iterable) changeViewModel.documentList.getValue();
        ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
        for (FileItem fileItemView4 : iterable5) {
            arrayList6.add(FileUtils.toFileItem(fileItemView4, 8));
        }
        Iterable<Contact> iterable6 = (Iterable) changeViewModel.otherList.getValue();
        ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
        for (Contact folderItem : iterable6) {
            // otherList holds Contact objects, so its entries go through toFolderItem instead of
            // toFileItem.
            arrayList7.add(FileUtils.toFolderItem(folderItem));
        }
        // The order of these addAll calls fixes the order of the transfer list: all apps first,
        // then images, videos, audio, documents and others.
        arrayList.addAll(arrayList2);
        arrayList.addAll(arrayList3);
        arrayList.addAll(arrayList4);
        arrayList.addAll(arrayList5);
        arrayList.addAll(arrayList6);
        arrayList.addAll(arrayList7);
        TransferManager transferManager = (TransferManager) changeViewModel.fileRepositoryLazy.getValue();
        // Clearing in place empties the old items list for anyone still holding that same object
        // before the field is pointed at the new list. completed is emptied as well, so it starts
        // empty for the new list.
        transferManager.items.clear();
        transferManager.completed.clear();
        ArrayList arrayList8 = new ArrayList();
        // Any null returned by a FileUtils mapping is dropped here. For example, three apps with
        // one null result plus two images give four items.
        for (Object next : arrayList) {
            if (next != null) {
                arrayList8.add(next);
            }
        }
        transferManager.items = CoroutineUtils.toSafeList(arrayList8);
        // The callback is invoked synchronously on whatever thread runs this block, after the
        // manager's items are replaced.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
