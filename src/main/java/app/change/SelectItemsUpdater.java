/*
 * Replaces the selection for one content type in the change view model with the given items, then
 * marks that type as selected. getListByType supplies the flow for the type. The new set is
 * written through a compareAndSet retry loop, and setSelected is then called with the type and two
 * true flags. The body never suspends.
 */
package app.change;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;
import app.filemanage.ContentItem;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class SelectItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;
    public final int type;
    public final List items;

    public SelectItemsUpdater(ChangeViewModel changeViewModel, int i2, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.type = i2;
        this.items = list;
    }

    public SelectItemsUpdater(ChangeViewModel changeViewModel, int i2, List list) {
        this(changeViewModel, i2, list, null);
    }

    /** Runs the update at once on the caller's thread. */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectItemsUpdater(this.viewModel, this.type, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectItemsUpdater selectItemsUpdater = (SelectItemsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectItemsUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        ChangeViewModel changeViewModel = this.viewModel;
        int i2 = this.type;
        // The type chooses which flow is written, so the same items given with another type land
        // in another selection.
        MutableStateFlow listByType = changeViewModel.getListByType(i2);
        List<Object> list = this.items;
        Object value;
        // MutableStateFlow compares values by equality, so if the rebuilt set equals the current
        // one, collectors are not notified again.
        do {
            value = listByType.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            set.clear();
            // A ContentItem adds its wrapped item, and a FileItem adds itself; anything else is
            // dropped, and duplicates collapse in the set. For example, a ContentItem wrapping f1,
            // the FileItem f2 and a plain string give {f1, f2}.
            for (Object obj2 : list) {
                if (obj2 instanceof ContentItem) {
                    set.add(((ContentItem) obj2).item);
                }
                if (obj2 instanceof FileItem) {
                    set.add(obj2);
                }
            }
        } while (!listByType.compareAndSet(value, set));
        // setSelected runs only after compareAndSet has succeeded, so the new set is already in
        // the flow when it is called.
        changeViewModel.setSelected(i2, true, true);
        return Unit.INSTANCE;
    }
}
