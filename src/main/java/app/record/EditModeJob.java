/*
 * A single-step coroutine body that never suspends, so it keeps no label and finishes on its first
 * run by writing editMode into the view model's status flow. Collectors of that flow, such as
 * EditModeObserver on the record screen's view model, then receive the new value.
 */
package app.record;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns the record screen's edit mode on or off.
 */
public final class EditModeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel model;
    public final boolean editMode;

    public EditModeJob(RecordViewModel model, boolean editMode, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.editMode = editMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch carries the same model and requested mode.
        return new EditModeJob(this.model, this.editMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the instance for this scope and continuation and runs it at once.
        return ((EditModeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        this.model.getStatusFlow().setValue(Boolean.valueOf(this.editMode));
        return Unit.INSTANCE;
    }
}
