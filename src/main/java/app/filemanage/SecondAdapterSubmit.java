/*
 * Submits the item list of each received AnalysisData to the fragment's second list adapter.
 * create keeps the value in data, and the body reads it back and does no other work.
 */
package app.filemanage;

import androidx.recyclerview.widget.ListAdapter;

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SecondAdapterSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the AnalysisData given to create; the body casts it back without a null check.
     */
    public Object data;
    public final FileAnalysisFragment fragment;

    public SecondAdapterSubmit(FileAnalysisFragment fileAnalysisFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileAnalysisFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SecondAdapterSubmit secondAdapterSubmit = new SecondAdapterSubmit(this.fragment, continuation);
        secondAdapterSubmit.data = value;
        return secondAdapterSubmit;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        SecondAdapterSubmit secondAdapterSubmit = (SecondAdapterSubmit) create((AnalysisData) value, continuation);
        Unit unit = Unit.INSTANCE;
        secondAdapterSubmit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        ListAdapter listAdapter = this.fragment.adapter2;
        // adapter2 is late-initialized. If it has not been assigned yet, the body throws
        // UninitializedPropertyAccessException instead of submitting.
        if (listAdapter != null) {
            // Unlike FileAnalysisUpdate, this passes the list on unchanged, with no stats
            // adjustment and no chart work.
            listAdapter.submitList(((AnalysisData) this.data).items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter2");
        throw null;
    }
}
