/*
 * Selects every item of one category by copying that category's source list from the view model's
 * items into the matching selection set, then calling setSelected for the type with the force
 * flag. Type 0 uses apkList and allList. Types 1 to 4 use their fileList and the flow from
 * getListByType. Any other value uses entry 5's contactList and otherList. A null or empty source
 * returns early, without touching the set or calling setSelected.
 */
package app.change;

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

import java.util.List;
import java.util.Set;

public final class ListRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public final ChangeViewModel viewModel;
    public final boolean force;

    public ListRefreshContinuation(int type, ChangeViewModel viewModel, boolean force, Continuation completion) {
        super(2, completion);
        this.type = type;
        this.viewModel = viewModel;
        this.force = force;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListRefreshContinuation(type, viewModel, force, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListRefreshContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        Unit unit = Unit.INSTANCE;
        int i = type;
        ChangeViewModel model = viewModel;
        // Any type outside 0 to 4, including a negative value or 6, takes the contacts branch,
        // while setSelected still receives the original type.
        if (i != 0) {
            if (i != 1 && i != 2 && i != 3 && i != 4) {
                List contacts = ((FileTypeItem) model.items.get(5)).contactList;
                if (contacts == null || contacts.isEmpty()) {
                    return unit;
                }
                kotlinx.coroutines.flow.MutableStateFlow otherList;
                Object current;
                Set updated;
                // otherList is re-read on each pass, and the set is rebuilt from a cleared copy
                // until compareAndSet succeeds.
                do {
                    otherList = model.otherList;
                    current = otherList.getValue();
                    updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                    updated.clear();
                    for (Contact contact : (List<Contact>) contacts) {
                        updated.add(contact);
                    }
                } while (!otherList.compareAndSet(current, updated));
            } else {
                // For types 1 to 4 the index into items equals the type, so items needs at least
                // five entries here and six for the contacts branch.
                List files = ((FileTypeItem) model.items.get(i)).fileList;
                if (files == null || files.isEmpty()) {
                    return unit;
                }
                kotlinx.coroutines.flow.MutableStateFlow fileList = model.getListByType(i);
                Object current;
                Set updated;
                do {
                    current = fileList.getValue();
                    updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
                    updated.clear();
                    for (FileItem item : (List<FileItem>) files) {
                        updated.add(item);
                    }
                } while (!fileList.compareAndSet(current, updated));
            }
        } else {
            List apks = ((FileTypeItem) model.items.get(0)).apkList;
            if (apks == null || apks.isEmpty()) {
                return unit;
            }
            kotlinx.coroutines.flow.MutableStateFlow allList;
            Object current;
            Set updated;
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
        // Reached only after a non-empty list was stored. For example, type 2 with three files
        // sets the type-2 set to those three files, then calls setSelected(2, true, force).
        model.setSelected(i, true, force);
        return unit;
    }
}
