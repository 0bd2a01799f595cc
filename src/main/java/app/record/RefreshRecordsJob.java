/*
 * Runs once per boolean emission, and a false value does nothing. When true, it resets the current
 * tab's selected flag on the view model to false and gathers the current lists of both record
 * adapters into one list. It then passes a ReplaceRecordsJob for that list and the fragment's load
 * type to e_2.x, along with the view model's scope and the IO dispatcher. create copies the
 * emitted Boolean into refreshing, so each emission runs in its own copy.
 */
package app.record;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import com.zalvenor.kreplacement.ui.record.RecordListFragment;
import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RefreshRecordsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the emitted value. A job built through a constructor keeps false and
     * does nothing if run directly.
     */
    public boolean refreshing;

    public final RecordListFragment fragment;

    public RefreshRecordsJob(RecordListFragment recordListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordListFragment;
    }

    /** The collector form RecordSourceObserver builds: invoke(value, continuation) runs a fresh copy. */
    public RefreshRecordsJob(RecordListFragment recordListFragment) {
        this(recordListFragment, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RefreshRecordsJob scope = new RefreshRecordsJob(this.fragment, continuation);
        scope.refreshing = ((Boolean) obj).booleanValue();
        return scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return 
((RefreshRecordsJob) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        if (refreshing) {
            RecordListFragment fragment = this.fragment;
            RecordViewModel viewModel = RecordListFragment.getViewModel(fragment);
            
            // Load type 0 picks sendSelected. Any other value, not only 1, picks receiveSelected.
            int loadType3 = RecordListFragment.getLoadType3(fragment);
            
            // reset the tab's selected flag, retrying until the compare-and-set succeeds
            if (loadType3 == 0) {
                MutableStateFlow MSendSelected = viewModel.sendSelected;
                do {
                    // The cast and unboxing on the next line keep no result. The loop only swaps
                    // the flag to FALSE, whatever it held.
                    value = MSendSelected.getValue();
                    ((Boolean) value).booleanValue();
                } while (!MSendSelected.compareAndSet(value, Boolean.FALSE));
            } else {
                MutableStateFlow MReceiveSelected = viewModel.receiveSelected;
                do {
                    value = MReceiveSelected.getValue();
                    ((Boolean) value).booleanValue();
                } while (!MReceiveSelected.compareAndSet(value, Boolean.FALSE));
            }
            // Records from both adapters go into one list whatever the load type. Example: 3 items
            // in recordAdapter1 and 2 in recordAdapter2 give a list of 5, with the first adapter's
            // items first.
            ArrayList arrayList = new ArrayList();
            ListAdapter listAdapter = fragment.recordAdapter1;
            
            // Both adapters are lateinit, so a refresh before they are set throws
            // UninitializedPropertyAccessException.
            if (listAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordAdapter1");
                throw null;
            }
            List<RecordEntity> currentList = listAdapter.getCurrentList();

            // toList takes a copy of the adapter's current list at this moment, so a list
            // submitted to the adapter later does not change what is collected.
            arrayList.addAll(kotlin.collections.CollectionsKt.toList(currentList));
            ListAdapter listAdapter2 = fragment.recordAdapter2;
            if (listAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recordAdapter2");
                throw null;
            }
            List<RecordEntity> currentList2 = listAdapter2.getCurrentList();

            arrayList.addAll(kotlin.collections.CollectionsKt.toList(currentList2));
            RecordViewModel recordViewModel = RecordListFragment.getViewModel(fragment);
            int loadType32 = RecordListFragment.getLoadType3(fragment);
            recordViewModel.getClass();
            // The combined list and the load type go to ReplaceRecordsJob. That job fills the load
            // type's checked set and then sets its all-selected flag to true, after the flag was
            // reset to false above.
            com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(recordViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new ReplaceRecordsJob(recordViewModel, loadType32, arrayList, null), 2);
        }
        return Unit.INSTANCE;
    }
}
