/*
 * Does the same compare-and-set replacement of the view model's allList, but the list already
 * holds ApkInfo values, which go in unchanged, and no selection flag is set afterwards. create
 * copies the view model and list into a new instance, invoke runs it at once, and invokeSuspend
 * has no suspension point.
 */
package app.change;

import app.apk.ApkInfo;
import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ContactsSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ChangeViewModel viewModel;

    public ContactsSyncContinuation(ChangeViewModel viewModel, List items, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactsSyncContinuation(viewModel, items, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ContactsSyncContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        kotlinx.coroutines.flow.MutableStateFlow allList = viewModel.allList;

        Set updated;
        Object current;
        // Retries until no other write lands between the read and the store; each pass starts from
        // a cleared copy, so the stored set is the distinct items, and an empty list stores an
        // empty set.
        do {
            current = allList.getValue();
            updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
            updated.clear();

            // The element cast is unchecked, so a non-ApkInfo element makes the loop throw
            // ClassCastException.
            for (ApkInfo item : (List<ApkInfo>) items) {
                updated.add(item);
            }
        }
        while (!allList.compareAndSet(current, updated));

        return Unit.INSTANCE;
    }
}
