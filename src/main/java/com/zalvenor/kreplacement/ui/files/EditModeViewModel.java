/*
 * Keeps edit-mode selection state as flows: sets of picked items per category, a
 * SparseBooleanArray of marked positions, and two integer counters. Selection changes bump
 * refreshCount, from which selectedCountFlow and refreshFlow are mapped through RefreshMapper and
 * turned into states on the IO dispatcher. Copy, delete and move each choose one of two
 * continuations by whether the given key is marked in selectedPositions, and pass it with the view
 * model scope and IO dispatcher to e_2.x. Readers pick a category flow by key through stateFor or
 * flowFor.
 */
package com.zalvenor.kreplacement.ui.files;

import kotlin.collections.EmptySet;

import flowops.TransformedFlow;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.di3.ViewModelInitializer;

import filemanage.CopySelectedContinuation;
import filemanage.DeleteSelectedContinuation;
import filemanage.MoveSelectedContinuation;
import filemanage.ProcessItemContinuation;
import filemanage.RefreshMapper;
import app.filemanage.SelectFoldersContinuation;
import app.filemanage.SelectGroupsContinuation;
import app.filemanage.SelectItemsContinuation;
import app.filemanage.SelectedItemRemover;

import com.ralterix.android.filemanager.model.FileItem;

import scope.DependencyScope;

import inject.Injector;

import flowutil.CoroutineUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import state.FragmentScopeProvider;
import state.ImportDetailStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import state.ReadOnlyFlow;
import state.StorageFlow;

public final class EditModeViewModel extends ViewModel implements DependencyScope {
    public final Lazy lazyDependency = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 23));

    public final MutableStateFlow files;

    public final MutableStateFlow allItems;
    public final MutableStateFlow imageItems;
    public final MutableStateFlow videoItems;
    public final MutableStateFlow audioItems;
    public final MutableStateFlow documentItems;
    /**
     * Raised only by setSelectionState, and only when a mark actually flips, so it counts flips
     * rather than marked positions.
     */
    public final MutableStateFlow selectionCount;
    /**
     * Raised by one on each notifyRefresh; both derived flows are mapped from it.
     */
    public final MutableStateFlow refreshCount;
    /**
     * Position to mark; reads use false as the default, so an unknown position counts as unmarked.
     * Copy, delete and move branch on it.
     */
    public final SparseBooleanArray selectedPositions;
    public final ImportDetailStateFlow selectedCountFlow;
    public final ImportDetailStateFlow refreshFlow;
    public final StorageFlow documentState;
    /** The keys of the groups whose files are all picked. */
    public final MutableStateFlow selectedGroups;

    public EditModeViewModel() {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.files = FragmentScopeProvider.createState(emptySet);
        this.allItems = FragmentScopeProvider.createState(emptySet);
        this.imageItems = FragmentScopeProvider.createState(emptySet);
        this.videoItems = FragmentScopeProvider.createState(emptySet);
        this.audioItems = FragmentScopeProvider.createState(emptySet);
        this.documentItems = FragmentScopeProvider.createState(emptySet);
        // The group selection is the set documentState shows.
        this.selectedGroups = this.documentItems;
        this.selectionCount = FragmentScopeProvider.createState(0);
        this.refreshCount = FragmentScopeProvider.createState(0);

        this.selectedPositions = new SparseBooleanArray(5);
        this.selectedPositions.clear();

        // Both derived flows follow the same counter but use RefreshMapper variants 0 and 1, each
        // turned into a state on the IO dispatcher.
        TransformedFlow selectedCountSource = CoroutineUtils.mapLatest(this.refreshCount, new RefreshMapper(0, this, null));
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.selectedCountFlow = CoroutineUtils.stateIn(selectedCountSource, dispatcher);
        this.refreshFlow = CoroutineUtils.stateIn(
                CoroutineUtils.mapLatest(this.refreshCount, new RefreshMapper(1, this, null)),
                dispatcher
        );
        this.documentState = new StorageFlow(this.documentItems);
    }

    /**
     * Does nothing when the stored mark already equals selected; otherwise stores it, adds one to
     * selectionCount and bumps refreshCount. Example: position 4 unmarked and selected true sets
     * the mark, moves the count from 0 to 1 and fires a refresh; repeating the call changes
     * nothing.
     */
    public static final void setSelectionState(EditModeViewModel model, int position, boolean selected) {
        SparseBooleanArray selectedPositions = model.selectedPositions;
        if (selectedPositions.get(position, false) != selected) {
            selectedPositions.put(position, selected);
            Object value;
            // Retries compareAndSet until no other writer changed the count between read and
            // write, so concurrent flips are not lost.
            do {
                value = model.selectionCount.getValue();
            } while (!model.selectionCount.compareAndSet(value, ((Number) value).intValue() + 1));
            model.notifyRefresh();
        }
    }

    /**
     * A marked key goes alone to CopySelectedContinuation; an unmarked one goes to
     * SelectItemsContinuation together with keys.
     */
    public final void copyItems(int selectedKey, List keys) {
        if (this.selectedPositions.get(selectedKey, false)) {
            com.bumptech.glide.e_2.x(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getIO(), null,
                    new CopySelectedContinuation(selectedKey, this, null),
                    2
            );
        } else {
            com.bumptech.glide.e_2.x(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getIO(), null,
                    new SelectItemsContinuation(this, selectedKey, keys, null),
                    2
            );
        }
    }

    /**
     * Same split as copyItems: a marked key to DeleteSelectedContinuation, otherwise
     * SelectFoldersContinuation with the keys.
     */
    public final void deleteItems(int selectedKey, List keys) {
        if (this.selectedPositions.get(selectedKey, false)) {
            com.bumptech.glide.e_2.x(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getIO(), null,
                    new DeleteSelectedContinuation(selectedKey, this, null),
                    2
            );
        } else {
            com.bumptech.glide.e_2.x(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getIO(), null,
                    new SelectFoldersContinuation(this, selectedKey, keys, null),
                    2
            );
        }
    }

    /**
     * Same split again: a marked key to MoveSelectedContinuation, otherwise
     * SelectGroupsContinuation with the keys.
     */
    public final void moveItems(int selectedKey, List keys) {
        if (this.selectedPositions.get(selectedKey, false)) {
            com.bumptech.glide.e_2.x(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getIO(), null,
                    new MoveSelectedContinuation(selectedKey, this, null),
                    2
            );
        } else {
            com.bumptech.glide.e_2.x(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getIO(), null,
                    new SelectGroupsContinuation(this, selectedKey, keys, null),
                    2
            );
        }
    }

    public final MutableStateFlow stateFor(int selectedKey) {
        MutableStateFlow stateFlow;
        // Only keys 2 and 3 choose imageItems and videoItems; 1 and every other key, including 0
        // or negatives, give allItems, so audioItems and documentItems are never returned here.
        switch (selectedKey) {
            default:
                stateFlow = this.allItems;
                break;
            case 1:
                stateFlow = this.allItems;
                break;
            case 2:
                stateFlow = this.imageItems;
                break;
            case 3:
                stateFlow = this.videoItems;
                break;
        }
        return stateFlow;
    }

    /**
     * Same key mapping as stateFor, but each call wraps the chosen flow in a new StorageFlow, so
     * callers get a ReadOnlyFlow rather than the mutable flow.
     */
    public final ReadOnlyFlow flowFor(int selectedKey) {
        ReadOnlyFlow stateFlow;
        switch (selectedKey) {
            case 1:
                stateFlow = new StorageFlow(this.allItems);
                break;
            case 2:
                stateFlow = new StorageFlow(this.imageItems);
                break;
            case 3:
                stateFlow = new StorageFlow(this.videoItems);
                break;
            default:
                stateFlow = new StorageFlow(this.allItems);
                break;
        }
        return stateFlow;
    }

    /**
     * Increments rather than setting a flag because a StateFlow emits only when its value changes;
     * starting at 0, three calls leave 3 and each gives a new value. The compareAndSet loop keeps
     * concurrent bumps from being lost.
     */
    public final void notifyRefresh() {
        Object value;
        do {
            value = this.refreshCount.getValue();
        } while (!this.refreshCount.compareAndSet(value, ((Number) value).intValue() + 1));
    }

    public final void renameItem(FileItem fileItem, int position) {
        // The null check throws with the name entity before e_2.x is called; the file and position
        // then go to SelectedItemRemover.
        Intrinsics.checkNotNullParameter(fileItem, "entity");
        com.bumptech.glide.e_2.x(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(), null,
                new SelectedItemRemover(this, position, fileItem, null),
                2
        );
    }

    public final void processItem(FileItem fileItem, int position) {
        // Same pattern as renameItem, with ProcessItemContinuation.
        Intrinsics.checkNotNullParameter(fileItem, "entity");
        com.bumptech.glide.e_2.x(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(), null,
                new ProcessItemContinuation(this, position, fileItem, null),
                2
        );
    }

    public final void updateSelection(int position, boolean selected) {
        // Stores the mark without touching selectionCount or refreshCount, unlike
        // setSelectionState, so the derived flows are not recomputed.
        if (this.selectedPositions.get(position, false) != selected) {
            this.selectedPositions.put(position, selected);
        }
    }

    /** Starts the contacts picker's selection (audioItems) from the contacts already picked. */
    public final void loadItems(List contacts) {
        // A LinkedHashSet drops duplicate entries while keeping list order; the refresh bump then
        // makes the derived flows recompute.
        this.audioItems.setValue(new java.util.LinkedHashSet(contacts));
        notifyRefresh();
    }

    /** Marks whether everything at a position is picked; select all reads it to toggle. */
    public final void setAllSelected(int position, boolean selected) {
        updateSelection(position, selected);
    }

    @Override
    public final Injector getKoin() {
        return FragmentScopeProvider.getKoin();
    }

    /** Marks whether everything at a position is picked and counts the change (setSelectionState). */
    public static final void refreshSelection(EditModeViewModel model, int position, boolean selected) {
        setSelectionState(model, position, selected);
    }

    /** A group was checked or unchecked: the derived flows recompute. */
    public final void onGroupSelectionChanged() {
        notifyRefresh();
    }

    /** The selection of a tab (stateFor), as the image tab's selection sync reads it. */
    public final MutableStateFlow selectedItemsFlow(int selectedKey) {
        return stateFor(selectedKey);
    }

    /** A tab's selection, read-only (flowFor), as the media tab observes it. */
    public final ReadOnlyFlow observeItems(int selectedKey) {
        return flowFor(selectedKey);
    }
}
