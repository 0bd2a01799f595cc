/*
 * Copies a given selection into the media fragment's adapter and has the RecyclerView rebind every
 * row. The coroutine body never suspends. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. invokeSuspend replaces the adapter's selected set in place and then
 * notifies the whole item range.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeImageExpendAdapter;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class AdapterSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeMediaFragment fragment;
    public final Set selectedItems;

    public AdapterSelectionUpdater(ChangeMediaFragment changeMediaFragment, Set set, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeMediaFragment;
        this.selectedItems = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdapterSelectionUpdater(this.fragment, this.selectedItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdapterSelectionUpdater adapterSelectionUpdater = (AdapterSelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        adapterSelectionUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        // adapter is a late-initialized property, and reading it before the fragment has set it
        // throws through throwUninitializedPropertyAccessException. This block must therefore run
        // only once the adapter exists.
        ChangeImageExpendAdapter changeImageExpendAdapter = this.fragment.adapter;
        if (changeImageExpendAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Set set = this.selectedItems;
        Intrinsics.checkNotNullParameter(set, "selectedItems");
        Set adapterSelection = changeImageExpendAdapter.selectedItems;
        // Clearing and refilling keeps the adapter's own set object, so code holding that set sees
        // the new selection. An empty input leaves every row unselected.
        adapterSelection.clear();
        adapterSelection.addAll(set);
        // The range covers every row from 0 to getItemCount and carries the payload 101, so each
        // holder can receive that payload in the payload-aware onBindViewHolder call.
        changeImageExpendAdapter.notifyItemRangeChanged(0, changeImageExpendAdapter.getItemCount(), 101);
        return Unit.INSTANCE;
    }
}
