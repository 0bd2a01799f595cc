/*
 * Collector for the change screen's media lists. For each list it updates the fragment's empty
 * view, adapter, child total and allItems snapshot, then passes a SelectionObserver for the
 * fragment to e_2.x with the view lifecycle scope and the IO dispatcher. invoke makes a fresh
 * instance holding the list through create and runs invokeSuspend at once. The fragment's binding
 * and adapter must already be set: a missing binding fails checkNotNull, and a missing adapter
 * throws the uninitialized-property exception.
 */
package app.change;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.common.ViewUtils;
import app.fileview.FileItemView;

import com.zalvenor.kreplacement.databinding.FragmentSelectMediaBinding;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;
import com.ralterix.android.filemanager.model.FileItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import launcher.BrowserLauncher;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to List in invokeSuspend. The one-argument constructor leaves it
     * null, so that instance serves only to create the per-list instances.
     */
    public Object items;
    public final ChangeMediaFragment fragment;

    public MediaListUpdater(ChangeMediaFragment changeMediaFragment) {
        this(changeMediaFragment, null);
    }

    public MediaListUpdater(ChangeMediaFragment changeMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaListUpdater updater = new MediaListUpdater(this.fragment, continuation);
        updater.items = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MediaListUpdater mediaListUpdater = (MediaListUpdater) create((List) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        mediaListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c.t(obj);
        List list = (List) this.items;
        ChangeMediaFragment changeMediaFragment = this.fragment;
        ViewBinding viewBinding = changeMediaFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ConstraintLayout root = ((FragmentSelectMediaBinding) viewBinding).layoutEmpty.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setVisibleIf(root, list.isEmpty());
        ListAdapter adapter = changeMediaFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter gets the incoming list as is, while allItems below gets new FileItemView
        // objects. Later flag changes on adapter rows, such as foldedState in setItemExpanded,
        // therefore do not reach the objects in allItems.
        adapter.submitList(list);
        Iterator iterator = list.iterator();
        int count = 0;
        // totalCount becomes the total number of children across all entries; for example, groups
        // with 3 and 4 children give 7.
        while (iterator.hasNext()) {
            count += ((FileItemView) iterator.next()).child.size();
        }
        changeMediaFragment.totalCount = count;
        ArrayList arrayList = changeMediaFragment.allItems;
        // allItems is rebuilt from scratch each time, so it always mirrors the latest list.
        arrayList.clear();
        for (FileItemView fileItemView : (Iterable<FileItemView>) list) {
            // Each copy passes id, name, count, foldedState, isParent and the child list through
            // unchanged. data goes through FileItem.copyOf only when it is not null, and null is
            // passed otherwise.
            arrayList.add(new FileItemView(fileItemView.id, fileItemView.name, fileItemView.count, fileItemView.data != null ? FileItem.copyOf(fileItemView.data) : null, fileItemView.foldedState, fileItemView.isParent, fileItemView.child));
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this step needs the view to still exist.
        LifecycleOwner manager = changeMediaFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(manager, "getViewLifecycleOwner(...)");
        com.bumptech.glide.e_2.x(LifecycleOwnerKt.getLifecycleScope(manager), Dispatchers.getIO(), null, new SelectionObserver(changeMediaFragment, null), 2);
        return Unit.INSTANCE;
    }
}
