/*
 * Selects everything across all six categories of the view model at once. Index 0 copies apkList
 * into allList, indexes 1 to 4 copy each fileList into the set from getListByType, and index 5
 * copies contactList into otherList. Each copy uses the same read, copy, clear, fill and
 * compareAndSet loop. Afterwards keys 0 to 5 of selectionMap are set true, and bumpVersion is
 * called once at the end. Nothing here suspends.
 */
package app.change;

import android.util.SparseBooleanArray;

import app.apk.ApkInfo;
import app.common.FileTypeItem;
import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import contact.group.Contact;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SyncAllSelections extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;

    public SyncAllSelections(ChangeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public SyncAllSelections(ChangeViewModel viewModel) {
        this(viewModel, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncAllSelections(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SyncAllSelections) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        ChangeViewModel model = viewModel;
        List apks = ((FileTypeItem) model.items.get(0)).apkList;
        // A null or empty source skips only its own category; that set keeps its current content,
        // and the other categories still run.
        if (apks != null && !apks.isEmpty()) {
            kotlinx.coroutines.flow.MutableStateFlow allList;
            Object current;
            Set updated;
            // allList is re-read on each try. If another writer stores a value between getValue
            // and compareAndSet, the set is rebuilt, so the result is exactly the distinct entries
            // of apks.
            do {
                allList = model.allList;
                current = allList.getValue();
                updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                updated.clear();
                for (ApkInfo apk : (List<ApkInfo>) apks) {
                    updated.add(apk);
                }
            } while (!allList.compareAndSet(current, updated));
        }
        // items must hold at least six entries. A shorter list throws IndexOutOfBoundsException
        // partway through, after earlier categories have already been stored.
        ArrayList items = model.items;
        List files1 = ((FileTypeItem) items.get(1)).fileList;
        if (files1 != null && !files1.isEmpty()) {
            // getListByType receives the same index used for items, so category n's files go into
            // the set for type n.
            kotlinx.coroutines.flow.MutableStateFlow fileList = model.getListByType(1);
            Object current;
            Set updated;
            do {
                current = fileList.getValue();
                updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                updated.clear();
                for (FileItem item : (List<FileItem>) files1) {
                    updated.add(item);
                }
            } while (!fileList.compareAndSet(current, updated));
        }
        List files2 = ((FileTypeItem) items.get(2)).fileList;
        if (files2 != null && !files2.isEmpty()) {
            kotlinx.coroutines.flow.MutableStateFlow fileList = model.getListByType(2);
            Object current;
            Set updated;
            do {
                current = fileList.getValue();
                updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                updated.clear();
                for (FileItem item : (List<FileItem>) files2) {
                    updated.add(item);
                }
            } while (!fileList.compareAndSet(current, updated));
        }
        List files3 = ((FileTypeItem) items.get(3)).fileList;
        if (files3 != null && !files3.isEmpty()) {
            kotlinx.coroutines.flow.MutableStateFlow fileList = model.getListByType(3);
            Object current;
            Set updated;
            do {
                current = fileList.getValue();
                updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                updated.clear();
                for (FileItem item : (List<FileItem>) files3) {
                    updated.add(item);
                }
            } while (!fileList.compareAndSet(current, updated));
        }
        List files4 = ((FileTypeItem) items.get(4)).fileList;
        if (files4 != null && !files4.isEmpty()) {
            kotlinx.coroutines.flow.MutableStateFlow fileList = model.getListByType(4);
            Object current;
            Set updated;
            do {
                current = fileList.getValue();
                updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                updated.clear();
                for (FileItem item : (List<FileItem>) files4) {
                    updated.add(item);
                }
            } while (!fileList.compareAndSet(current, updated));
        }
        // Contacts go into otherList, not into a flow from getListByType.
        List contacts = ((FileTypeItem) items.get(5)).contactList;
        if (contacts != null && !contacts.isEmpty()) {
            kotlinx.coroutines.flow.MutableStateFlow otherList;
            Object current;
            Set updated;
            do {
                otherList = model.otherList;
                current = otherList.getValue();
                updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                updated.clear();
                for (Contact contact : (List<Contact>) contacts) {
                    updated.add(contact);
                }
            } while (!otherList.compareAndSet(current, updated));
        }

        // Keys 0 to 5, one per category, are set true.
        SparseBooleanArray selectionMap = model.selectionMap;
        // get with default false treats a missing key as unselected, and keys already true are not
        // rewritten.
        int size = 6;
        for (int i = 0; i < size; i++) {
            if (!selectionMap.get(i, false)) {
                selectionMap.put(i, true);
            }
        }

        // Called once, after all sets and flags are updated, whether or not any category had
        // items.
        model.bumpVersion();
        return Unit.INSTANCE;
    }
}
