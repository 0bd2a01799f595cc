/*
 * Runs LoadRepeatFilesJob in the activity's lifecycle scope and refreshes the list on the UI
 * thread when the job ends. fatherList is handed to SimilarFileAdapter in its constructor, and the
 * delete row is wired to ViewClickHandler. fileNameMap and groupSelectedSize are not touched in
 * this class.
 */
package com.zalvenor.kreplacement.ui.clear;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.clear.LoadRepeatFilesJob;
import app.clear.ViewClickHandler;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityRepeatBixfileClearBinding;
import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileInformationModel;
import com.zalvenor.kreplacement.ui.clear.adapter.SimilarFileAdapter;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Repeated files: the scanned files grouped by name (LoadRepeatFilesJob), every copy selected at
 * first; the delete button removes the selected copies (ViewClickHandler 0).
 */
public final class RepeatBixFileClearActivity extends BaseActivity {
    public ActivityRepeatBixfileClearBinding binding;
    public final ArrayList<FatherFileModel> fatherList = new ArrayList<>();
    // file name -> every cached file of that name
    public final LinkedHashMap<String, List<FileInformationModel>> fileNameMap = new LinkedHashMap<>();
    public long groupSelectedSize;
    public SimilarFileAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepeatBixfileClearBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        mAdapter = new SimilarFileAdapter(fatherList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.llStartBg.setOnClickListener(new ViewClickHandler(this, 0));
        e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadRepeatFilesJob(this, null), 3)
                .invokeOnCompletion(error -> {
                    runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                    return Unit.INSTANCE;
                });
    }
}
