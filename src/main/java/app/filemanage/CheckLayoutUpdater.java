/*
 * Reacts to an ImportDetailAction by setting the visibility of the fragment's layoutCheck row.
 * create stores the incoming action in data, and invokeSuspend reads it back. Only
 * ImportDetailLifecycleAction values touch the view; any other action, including ImportDetailIdle,
 * leaves it as it is.
 */
package app.filemanage;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.zalvenor.kreplacement.databinding.FragmentFileAnalysisBinding;
import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;
import app.common.ViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckLayoutUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the action passed to create; it is the only input invokeSuspend reads.
     */
    public Object data;
    public final FileAnalysisFragment fragment;

    public CheckLayoutUpdater(FileAnalysisFragment fileAnalysisFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileAnalysisFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CheckLayoutUpdater checkLayoutUpdater = new CheckLayoutUpdater(this.fragment, continuation);
        checkLayoutUpdater.data = value;
        return checkLayoutUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        // A value that is not an ImportDetailAction throws ClassCastException at this cast, before
        // the body runs.
        CheckLayoutUpdater checkLayoutUpdater = (CheckLayoutUpdater) create((ImportDetailAction) value, continuation);
        Unit unit = Unit.INSTANCE;
        checkLayoutUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        ImportDetailAction importDetailAction = (ImportDetailAction) this.data;
        if (!(importDetailAction instanceof ImportDetailIdle) && (importDetailAction instanceof ImportDetailLifecycleAction)) {
            // granted is the only field read from the action, and it alone decides the row's
            // visibility through setGoneIf.
            boolean granted = ((ImportDetailLifecycleAction) importDetailAction).granted;
            ViewBinding viewBinding = this.fragment.binding;
            // checkNotNull throws if the fragment's binding is null, so this body depends on the
            // binding being set when the action arrives.
            Intrinsics.checkNotNull(viewBinding);
            ShapeLinearLayout shapeLinearLayout = ((FragmentFileAnalysisBinding) viewBinding).layoutCheck;
            Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "layoutCheck");
            // The access row is gone once storage access is granted.
            ViewUtils.setGoneIf(shapeLinearLayout, granted);
        }
        return Unit.INSTANCE;
    }
}
