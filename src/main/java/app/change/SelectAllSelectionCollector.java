/*
 * Collector for the selected-app set of the app-change screen. Each set it receives replaces the
 * adapter's selectedItems, and every row is notified with payload 101. The select-all checkbox and
 * its label then follow whether everything is selected, and the count label shows selected over
 * total. allItems is fixed at construction, so the total and the all-selected test use the list as
 * it was when the collector was built. create carries fragment and allItems over to a fresh
 * instance holding the set, and invoke runs it at once.
 */
package app.change;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.change.ChangeApkAdapter;
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// 用协程收集选中项
public final class SelectAllSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept as Object, set by create and cast to Set in invokeSuspend.
     */
    public Object selectedItems;
    public final ChangeAppFragment fragment;
    /**
     * Only its size is read, both for the all-selected test and for the count label.
     */
    public final List allItems;

    public SelectAllSelectionCollector(ChangeAppFragment changeAppFragment, List allItems, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeAppFragment;
        this.allItems = allItems;
    }

    /** The collector as the app list hands it to the selection flow. */
    public SelectAllSelectionCollector(ChangeAppFragment changeAppFragment, List allItems) {
        this(changeAppFragment, allItems, null);
    }

    @Override
    public final Continuation create(Object selectedItems, Continuation controller) {
        SelectAllSelectionCollector selectAllSelectionCollector = new SelectAllSelectionCollector(this.fragment, this.allItems, controller);
        selectAllSelectionCollector.selectedItems = selectedItems;
        return selectAllSelectionCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SelectAllSelectionCollector selectAllSelectionCollector = (SelectAllSelectionCollector) create((Set) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        selectAllSelectionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        Set set = (Set) this.selectedItems;
        ChangeAppFragment selectAllFragment = this.fragment;
        ChangeApkAdapter adapter = selectAllFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(set, "selectedItems");
        Set selected = adapter.selectedItems;
        // The adapter's own set object is reused: clear and then addAll make its contents equal
        // the new selection without replacing the reference.
        selected.clear();
        selected.addAll(set);
        // All rows from 0 to getItemCount are notified with payload 101, since any number of them
        // may have changed state.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 101);
        // The test compares sizes only. With 5 apps and 5 selected, the checkbox is set and the
        // label becomes "取消全选". An empty selection over an empty app list still takes the else
        // branch because of the isEmpty check.
        if (set.size() == this.allItems.size() && !set.isEmpty()) {
            selectAllFragment.getSelectModel().setChecked(0, true);
            ViewBinding viewBinding = selectAllFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentSelectApkBinding) viewBinding).tvSelectAll.setText("取消全选");
        } else {
            selectAllFragment.getSelectModel().setChecked(0, false);
            ViewBinding viewBinding2 = selectAllFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FragmentSelectApkBinding) viewBinding2).tvSelectAll.setText("全选");
        }
        FragmentSelectApkBinding fragmentSelectApkBinding = (FragmentSelectApkBinding) selectAllFragment.binding;
        Intrinsics.checkNotNull(fragmentSelectApkBinding);
        // For example, 3 selected out of 5 apps gives "应用程序(3/5)".
        fragmentSelectApkBinding.tvAppCount.setText("应用程序(" + set.size() + "/" + this.allItems.size() + ")");
        return Unit.INSTANCE;
    }
}
