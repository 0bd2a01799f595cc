/*
 * Holds the storage-analysis screen's state as flows tied to the ViewModel's scope. A category
 * selection flow (starting at -1) and a loading flag (starting false) are combined. Each new
 * combined value feeds two CategoryLoader transforms on Dispatchers.Default, published as
 * categories and totals, and both start from EmptyState. The loading flag also drives loadingFlow
 * directly through StorageSource. The repository behind stateHolder is built lazily on first use.
 */
package com.zalvenor.kreplacement.ui.files;

import kotlinx.coroutines.flow.Flow;

import android.os.Environment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import repository.ContactDefaults;
import repository.ContactRepository;
import repository.SortField;
import repository.SortOrder;

import filemanage.CategoryLoader;
import filemanage.CombineSource;
import filemanage.EmptyState;
import filemanage.LoadingTransform;
import filemanage.Placeholders;
import filemanage.StorageSource;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import flow.CombinedFlow;
import flow.FragmentScopeProvider;
import flow.ImportDetailStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import flow.SharingStartedFactory;
import flow.StorageFlow;

import kotlinutil.KotlinUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import dependency.DependencyScope;

import di.Scope;

import app.di3.ViewModelInitializer;

public final class AnalysisStorageViewModel extends ViewModel implements DependencyScope {
    public final StorageFlow categories;
    public final StorageFlow loadingFlow;
    /**
     * Built on the first getValue only; SYNCHRONIZED mode makes concurrent first reads share one
     * instance.
     */
    public final Lazy stateHolder;
    public final MutableStateFlow selectedCategory;
    public final MutableStateFlow isLoading;
    public final StorageFlow totals;
    /** The refresh counter the memory tab bumps; the same flow as selectedCategory. */
    public final MutableStateFlow refreshTrigger;
    /** Whether storage access is granted; the same flow as isLoading. */
    public final MutableStateFlow permissionGranted;

    /**
     * Reading through this accessor builds the repository on the first call and returns the same
     * instance afterwards.
     */
    public static final ContactRepository getStateHolder(AnalysisStorageViewModel model) {
        return (ContactRepository) model.stateHolder.getValue();
    }

    @Override
    public final Scope getScope() {
        return FragmentScopeProvider.getDefaultScope();
    }

    public AnalysisStorageViewModel() {
        Object defaults = ContactDefaults.INSTANCE;
        SortField sortField = SortField.LastModified;
        SortOrder sortOrder = SortOrder.ASC;
        this.stateHolder = KotlinUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 22));
        // Writes made through refreshTrigger land in this same flow, so they also re-run both
        // category loaders.
        this.selectedCategory = FragmentScopeProvider.mutableStateFlow(-1);
        this.refreshTrigger = this.selectedCategory;
        Boolean initialValue = Boolean.FALSE;
        MutableStateFlow flow = FragmentScopeProvider.mutableStateFlow(initialValue);
        new ArrayList<>();
        Environment.getExternalStorageDirectory().getAbsolutePath();
        this.isLoading = FragmentScopeProvider.mutableStateFlow(initialValue);
        this.permissionGranted = this.isLoading;
        // Shared with a 0 ms whileSubscribed policy, unlike the 5000 ms used for the category
        // flows; Placeholders.EMPTY is the value until StorageSource emits.
        this.loadingFlow = KotlinUtils.stateIn(new StorageSource(this.isLoading, 0), ViewModelKt.getViewModelScope(this), SharingStartedFactory.whileSubscribed(0L), Placeholders.EMPTY);
        CombineSource combineSource = new CombineSource(3, null);
        // Joins the selection and the loading flag. Both category pipelines below read from this
        // one combined flow.
        CombinedFlow visible2 = new CombinedFlow(this.selectedCategory, this.isLoading, combineSource);
        KotlinUtils.stateIn(KotlinUtils.mapLatest(flow, new LoadingTransform(0, null)), ViewModelKt.getViewModelScope(this), SharingStartedFactory.whileSubscribed(5000L), initialValue);
        // mapLatest cancels an unfinished load when a newer value arrives, so only the last of
        // several quick changes completes. flowOn moves that work onto Dispatchers.Default.
        Flow flow2 = KotlinUtils.mapLatest(visible2, new CategoryLoader(null, this, 0));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        ImportDetailStateFlow importDetailStateFlow = KotlinUtils.flowOn(flow2, dispatcher);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted policy2 = SharingStartedFactory.whileSubscribed(5000L);
        EmptyState initialValue2 = EmptyState.INSTANCE;
        this.categories = KotlinUtils.stateIn(importDetailStateFlow, viewModelScope, policy2, initialValue2);
        // Same source and dispatcher as categories, but the loader is built with 1 instead of 0.
        // The two results are cached in separate state flows.
        this.totals = KotlinUtils.stateIn(KotlinUtils.flowOn(KotlinUtils.mapLatest(visible2, new CategoryLoader(null, this, 1)), dispatcher), ViewModelKt.getViewModelScope(this), SharingStartedFactory.whileSubscribed(5000L), initialValue2);
    }
}
