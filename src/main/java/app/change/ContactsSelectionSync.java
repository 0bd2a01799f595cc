/*
 * Replaces the view model's allList selection with the apkInfo of each AppItem in the given list,
 * then calls setSelected(0, true, true). invoke builds a fresh copy through create and runs
 * invokeSuspend at once, and invokeSuspend never suspends. run() does the same work on the current
 * instance without making a copy.
 */
package app.change;

import app.apk.AppItem;
import app.apk.ChangeListItem;
import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ContactsSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ChangeViewModel viewModel;

    public ContactsSelectionSync(ChangeViewModel viewModel, List items, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.items = items;
    }

    public ContactsSelectionSync(ChangeViewModel viewModel, List items) {
        this(viewModel, items, null);
    }

    /** Runs the update at once on the caller's thread. */
    public final Object run() {
        // Skips create, so this instance's own viewModel and items are used; when built with the
        // two-argument constructor, its completion is null.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactsSelectionSync(viewModel, items, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ContactsSelectionSync) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        kotlinx.coroutines.flow.MutableStateFlow allList = viewModel.allList;

        Set updated;
        Object current;
        // If another writer changes allList between getValue and compareAndSet, the swap fails and
        // the set is rebuilt from the fresh value.
        do {
            current = allList.getValue();
            // toMutableSet copies the current value and clear empties the copy, so the stored set
            // holds only the new items but is a different object from current.
            updated = kotlin.collections.CollectionsKt.toMutableSet((Set) current);
            updated.clear();

            // Only AppItem entries count, so a list with no AppItem stores an empty set.
            for (ChangeListItem item : (List<ChangeListItem>) items) {
                if (item instanceof AppItem) {
                    updated.add(((AppItem) item).apkInfo);
                }
            }
        }
        while (!allList.compareAndSet(current, updated));

        // Runs only after compareAndSet has succeeded, so setSelected sees the new allList.
        viewModel.setSelected(0, true, true);
        return Unit.INSTANCE;
    }
}
