package app.filemanage;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.apk.ApkInfo;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * Adds one ApkInfo to the view model's files set, then requests a refresh.
 */
public final class AudioItemAdder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditModeViewModel viewModel;
    public final ApkInfo apkInfo;

    public AudioItemAdder(EditModeViewModel editModeViewModel, ApkInfo apkInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editModeViewModel;
        this.apkInfo = apkInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AudioItemAdder(this.viewModel, this.apkInfo, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        AudioItemAdder audioItemAdder = (AudioItemAdder) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        audioItemAdder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        Set updatedSet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        MutableStateFlow mutableStateFlow = this.viewModel.files;
        // Retries until compareAndSet succeeds, so a concurrent change to files is not
        // overwritten. Each attempt copies the latest set.
        do {
            value = mutableStateFlow.getValue();
            Set set = (Set) value;
            updatedSet = CollectionsKt.toMutableSet(set);
            updatedSet.add(this.apkInfo);
        } while (!mutableStateFlow.compareAndSet(value, updatedSet));
        // Runs only after the new set is stored, so the refresh sees the added entry.
        this.viewModel.notifyRefresh();
        return Unit.INSTANCE;
    }
}
