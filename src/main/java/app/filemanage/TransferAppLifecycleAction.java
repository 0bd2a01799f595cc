package app.filemanage;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import kotlin.collections.CollectionsKt;
import contact.group.Contact;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * Adds one Contact to the view model's audioItems set, then requests a refresh; the counterpart of
 * OtherItemRemover.
 */
public final class TransferAppLifecycleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditModeViewModel viewModel;
    public final Contact contact;

    public TransferAppLifecycleAction(EditModeViewModel editModeViewModel, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editModeViewModel;
        this.contact = contact;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TransferAppLifecycleAction(this.viewModel, this.contact, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        TransferAppLifecycleAction action = (TransferAppLifecycleAction) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        Set updatedSet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        MutableStateFlow mutableStateFlow = this.viewModel.audioItems;
        // Retries until compareAndSet succeeds, so a concurrent change to audioItems is not
        // overwritten. Each attempt copies the latest set.
        do {
            value = mutableStateFlow.getValue();
            Set set = (Set) value;
            updatedSet = CollectionsKt.toMutableSet(set);
            updatedSet.add(this.contact);
        } while (!mutableStateFlow.compareAndSet(value, updatedSet));
        // Runs only after the new set is stored, so the refresh sees the added contact.
        this.viewModel.notifyRefresh();
        return Unit.INSTANCE;
    }
}
