/*
 * Shows the storage path above a ViewPager2 of file pages with one tab each. path starts at the
 * external storage root, and FileListPathCollector collects it in the lifecycle scope.
 */
package com.zalvenor.kreplacement.ui.files;

import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks;
import app.filemanage.FileListPathCollector;

import com.bumptech.glide.e_2;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvenor.kreplacement.databinding.ActivityFileListBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The file manager: the storage path on top, the pages of FileListPagerAdapter below with one
 * tab each.
 */
public final class FileListActivity extends BaseActivity {
    public ActivityFileListBinding binding;
    public FileListPagerAdapter pagerAdapter;
    /**
     * The absolute path as a String, read once when the activity is constructed.
     */
    public final MutableStateFlow path = StateFlowKt.MutableStateFlow(Environment.getExternalStorageDirectory().getAbsolutePath());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pagerAdapter = new FileListPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // attach throws if the ViewPager2 has no adapter yet, so it must follow setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new DispatchingCallbacks(this, 14)).attach();
        // Each path the flow gives is shown as " / path".
        e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FileListPathCollector(this), 3);
    }
}
