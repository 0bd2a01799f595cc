/*
 * Appends a non-empty List emitted for a TransferStopFragment to the TransferResultAdapter in
 * adapter1, as StopResultsSubmit does. Before that check, on every emission including empty ones,
 * it also resolves the fragment's viewModel value as a TransferManager and reads the size of its
 * items. create keeps the list in stopResults and invokeSuspend casts it back to List.
 */
package app.transfer.tasks;

import java.util.List;

import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.preview.FileCacheStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.transfer.TransferManager;

public final class StopResultsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object stopResults;
    public final TransferStopFragment fragment;

    public StopResultsUpdate(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferStopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopResultsUpdate stopResultsUpdate = new StopResultsUpdate(this.fragment, continuation);
        stopResultsUpdate.stopResults = obj;
        return stopResultsUpdate;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        StopResultsUpdate stopResultsUpdate = (StopResultsUpdate) create(list, (Continuation) continuation);
        stopResultsUpdate.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.stopResults;
        Integer num = new Integer(list.size());
        FileCacheStore companion = TransferStopFragment.Companion;
        // getValue on viewModel runs even for an empty list, so a failed cast or a null items
        // field throws here before the list is handled.
        num = new Integer(((TransferManager) this.fragment.viewModel.getValue()).items.size());
        // Empty lists skip adapter1 entirely, so an unassigned adapter1 throws only for a
        // non-empty list.
        if (!list.isEmpty()) {
            TransferResultAdapter adapter1 = this.fragment.adapter1;
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter1");
                throw null;
            }
            adapter1.addResults(list);
        }
        return Unit.INSTANCE;
    }
}
