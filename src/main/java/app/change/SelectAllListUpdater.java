/*
 * Reacts to a new list of file-type rows in the select-all fragment. A non-empty list hides the
 * loading state and goes to the adapter. The select-all button's label is then set according to
 * whether every type that has entries has at least one pick. The list arrives as invoke's first
 * argument; create stores it in the list field of a fresh copy before invokeSuspend reads it. The
 * body never suspends.
 */
package app.change;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.common.FileTypeItem;
import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SelectAllListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field, and invokeSuspend casts it to List, so an instance that never
     * went through create holds null here.
     */
    public Object list;
    public final SelectAllFragment fragment;

    public SelectAllListUpdater(SelectAllFragment selectAllFragment) {
        this(selectAllFragment, null);
    }

    public SelectAllListUpdater(SelectAllFragment selectAllFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectAllListUpdater selectAllListUpdater = new SelectAllListUpdater(this.fragment, continuation);
        selectAllListUpdater.list = obj;
        return selectAllListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectAllListUpdater selectAllListUpdater = (SelectAllListUpdater) create((List) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectAllListUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.list;
        // isEmpty holds true when the list has entries. An empty list leaves the loading state and
        // the adapter's current rows unchanged.
        boolean isEmpty = true ^ list.isEmpty();
        SelectAllFragment selectAllFragment = this.fragment;
        if (isEmpty) {
            selectAllFragment.hideLoading();
            ListAdapter listAdapter = selectAllFragment.adapter;
            if (listAdapter != null) {
                listAdapter.submitList(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        selectAllFragment.getClass();
        if (!list.isEmpty()) {
            boolean allChecked = true;
            // A row's picked count is the sum of its apk, file and contact list sizes, with a null
            // list counting as 0. For example, rows {2 apks, total 5} and {nothing picked, total
            // 0} keep allChecked true, because a row with total 0 is never required to have a
            // pick.
            for (FileTypeItem fileTypeItem : (List<FileTypeItem>) list) {
                List list2 = fileTypeItem.apkList;
                int size = list2 != null ? list2.size() : 0;
                List list3 = fileTypeItem.fileList;
                int size2 = list3 != null ? list3.size() : 0;
                List list4 = fileTypeItem.contactList;
                // a type that has entries but none picked keeps the button on "select all"
                if (size + size2 + (list4 != null ? list4.size() : 0) == 0 && fileTypeItem.total != 0) {
                    allChecked = false;
                    break;
                }
            }
            // The cancel label is set only on this path. An empty list or any failing row falls
            // through to the plain select-all label below.
            if (allChecked) {
                ViewBinding viewBinding = selectAllFragment.binding;
                // checkNotNull throws NullPointerException if binding is null when this runs.
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentSelectAllBinding) viewBinding).selectAllButton.setText("取消全选");
                return Unit.INSTANCE;
            }
        }
        ViewBinding viewBinding2 = selectAllFragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentSelectAllBinding) viewBinding2).selectAllButton.setText("全选");
        return Unit.INSTANCE;
    }
}
