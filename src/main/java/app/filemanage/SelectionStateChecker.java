/*
 * Works out, for each key in a map of keys to file lists, whether every file in the list is in the
 * type 1 selection set, and passes each result on. For every entry it hands e_2.x a new
 * SelectionStateUpdate carrying the view model, the key and that flag, together with the view
 * model's scope and the IO dispatcher.
 */
package app.filemanage;

import androidx.lifecycle.ViewModelKt;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SelectionStateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditModeViewModel viewModel;
    /**
     * Maps each key to the files it covers. It is read in its own iteration order, giving one
     * SelectionStateUpdate per entry.
     */
    public final Map itemsByKey;

    public SelectionStateChecker(EditModeViewModel editModeViewModel, Map map, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editModeViewModel;
        this.itemsByKey = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectionStateChecker(this.viewModel, this.itemsByKey, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        SelectionStateChecker selectionStateChecker = (SelectionStateChecker) create((CoroutineScope) value, continuation);
        Unit unit = Unit.INSTANCE;
        selectionStateChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(result);
        EditModeViewModel editModeViewModel = this.viewModel;
        // The selection is read once, so every entry is judged against the same snapshot even if
        // the selection changes during the loop.
        Set set = (Set) editModeViewModel.stateFor(1).getValue();
        for (Map.Entry entry : (Set<Map.Entry>) this.itemsByKey.entrySet()) {
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            // true when every file of this entry is in the selection
            boolean allSelected = true;
            // A List is always a Collection, so this test reduces to a non-empty check; an empty
            // list leaves allSelected true.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        // Stops at the first file missing from the selection. For the list [a, b]
                        // with selection {a}, b is missing and the flag becomes false.
                        if (!set.contains((FileItem) iterator.next())) {
                            allSelected = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            com.bumptech.glide.e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new SelectionStateUpdate(editModeViewModel, key, allSelected, null), 2);
        }
        return Unit.INSTANCE;
    }
}
