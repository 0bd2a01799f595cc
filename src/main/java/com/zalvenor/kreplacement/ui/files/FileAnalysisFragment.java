/*
 * Sets up two AnalysisStorageAdapter lists, one with the flag true for the storage summary and one
 * with false for the categories. initData starts FileAnalysisLauncher in the view's lifecycle
 * scope. refresh checks storage access and, once it is granted, sets permissionGranted on the view
 * model to TRUE. initViews calls refresh at its end, and it can be called again later. The view
 * model comes lazily from FragmentViewModelFactory.
 */
package com.zalvenor.kreplacement.ui.files;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.clear.ViewClickHandler;
import app.filemanage.ClickHandler;
import app.filemanage.FileAnalysisLauncher;
import app.permission.FragmentArgs;
import app.permission.FragmentViewModelFactory;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.FragmentFileAnalysisBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import lazyutils.CoroutineUtils;

import permissions.PermissionChecker;

/**
 * Storage analysis: the used share with its chart and legend (adapter1), the categories with
 * counts and sizes (adapter2), and a row asking for storage access while it is missing.
 */
public final class FileAnalysisFragment extends BaseFragment<FragmentFileAnalysisBinding> {
    public static int sharedState;
    public final Lazy viewModel$delegate;
    public ListAdapter adapter1;
    public ListAdapter adapter2;

    public FileAnalysisFragment() {
        // LazyThreadSafetyMode.NONE adds no locking, so getViewModel must be called from one
        // thread only.
        this.viewModel$delegate = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentArgs(this, 0), 0));
    }

    public final AnalysisStorageViewModel getViewModel() {
        // The first call creates the view model; the cast expects the factory to produce an
        // AnalysisStorageViewModel.
        return (AnalysisStorageViewModel) viewModel$delegate.getValue();
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the view is not added to container here.
        return FragmentFileAnalysisBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        FragmentFileAnalysisBinding fileAnalysisBinding = (FragmentFileAnalysisBinding) binding;
        // Throws if the binding has not been set yet.
        Intrinsics.checkNotNull(fileAnalysisBinding);
        adapter1 = new AnalysisStorageAdapter(true, new ClickHandler(this));
        adapter2 = new AnalysisStorageAdapter(false, new ClickHandler(this));
        fileAnalysisBinding.recyclerStorage.setLayoutManager(new LinearLayoutManager(requireContext()));
        fileAnalysisBinding.recyclerStorage.setAdapter(adapter1);
        fileAnalysisBinding.recyclerCategory.setLayoutManager(new LinearLayoutManager(requireContext()));
        fileAnalysisBinding.recyclerCategory.setAdapter(adapter2);
        // The access row asks for storage permission (ViewClickHandler kind 1).
        fileAnalysisBinding.layoutCheck.setOnClickListener(new ViewClickHandler(this, 1));
        // Running refresh once the views exist reflects access that was already granted, without a
        // tap.
        refresh();
    }

    @Override
    public void initData() {
        // The view's lifecycle owner rather than the fragment's, so work in that scope is
        // cancelled when the view is destroyed, even while the fragment lives on.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        e_2.x(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new FileAnalysisLauncher(this, null), 3);
    }

    /** Re-checks storage access; once granted, the analysis loads and the access row hides. */
    public final void refresh() {
        if (PermissionChecker.isGranted(requireContext())) {
            // Only ever set to TRUE here; a missing grant leaves the value as it is.
            getViewModel().permissionGranted.setValue(Boolean.TRUE);
        }
    }
}
