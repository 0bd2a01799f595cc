/*
 * Takes the day groups from the intent extra "list" into the groups flow and shows models, a flat
 * list the adapter holds by reference. refresh clears models and runs LocationImageLoader on the
 * lifecycle scope. Once that job ends, it launches LocationImageRefreshTask from the UI thread, so
 * the refresh step always comes after the load. Taps on a row and on its select mark share
 * DispatchingCallbacks kind 11, and the four buttons use LocationImageClickListener kinds 0 to 3.
 */
package com.zalvenor.kreplacement.ui.clear;

import android.content.Intent;
import android.os.Bundle;

import androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.clear.LocationImageClickListener;
import app.clear.LocationImageLoader;
import app.clear.LocationImageRefreshTask;

import com.bumptech.glide.e_2;
import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.ActivityLocationImageListBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.CommonLocationItemModel;
import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.ui.clear.adapter.ImageLocationListAdapter;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The images with a position (the day groups handed over under "list"), all selected at first:
 * "删除(n)" deletes the selected files, "擦除位置(n)" removes their GPS tags, a tap opens one. The
 * images cleaned so far (resultFlow) go back to MainLocationListActivity as the result "result".
 */
public final class LocationImageListActivity extends BaseActivity {
    public static final int requestCode = 1002;

    public ActivityLocationImageListBinding binding;
    /**
     * Starts empty and is set once in onCreate, before the first refresh.
     */
    public final MutableStateFlow<List<CommonLocationItemModel>> groups = StateFlowKt.MutableStateFlow(new ArrayList<>());
    // images just cleaned, to leave the list
    public final MutableStateFlow<List<CommonLocationModel>> extraFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    // every image cleaned on this screen
    public final MutableStateFlow<ArrayList<CommonLocationModel>> resultFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    /**
     * Final and passed to the adapter, so it is cleared in place rather than replaced.
     */
    public final ArrayList<CommonLocationModel> models = new ArrayList<>();
    public ImageLocationListAdapter adapter;
    public int selectedCount;
    public MessageConfirmDialog dialog;

    public final ArrayList<CommonLocationModel> getLocationList() {
        return models;
    }

    public final ImageLocationListAdapter getMAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        ArrayList<CommonLocationItemModel> list = getIntent().getParcelableArrayListExtra("list");
        // A missing extra becomes an empty list, so groups never holds null.
        groups.setValue(list == null ? new ArrayList<>() : list);
        adapter = new ImageLocationListAdapter(models);
        DispatchingCallbacks callbacks = new DispatchingCallbacks(this, 11);
        adapter.addChildClickViewIds(R.id.iv_select);
        adapter.setOnItemChildClickListener(callbacks);
        // A row tap is forwarded to the same handler as a tap on the select mark, with the tapped
        // view and its position.
        adapter.setOnItemClickListener((a, view, position) -> callbacks.onItemChildClick(a, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Starts selected, matching every image being selected at first.
        binding.ivSelectAll.setSelected(true);
        binding.tvCloseTip.setOnClickListener(new LocationImageClickListener(this, 0));
        binding.ivSelectAll.setOnClickListener(new LocationImageClickListener(this, 1));
        binding.tvDelete.setOnClickListener(new LocationImageClickListener(this, 2));
        binding.tvErase.setOnClickListener(new LocationImageClickListener(this, 3));
        refresh();
    }

    /** Rebuilds models from the groups less the cleaned images, then redraws and relabels. */
    public final void refresh() {
        // Cleared before the loader starts, so the list is rebuilt rather than appended to.
        models.clear();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The completion handler runs whether loading finished, failed or was cancelled, and it
        // may run off the main thread, so the refresh task is launched through runOnUiThread.
        e_2.x(scope, null, null, new LocationImageLoader(this, null), 3).invokeOnCompletion(error -> {
            runOnUiThread(() -> e_2.x(scope, null, null, new LocationImageRefreshTask(this, null), 3));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press; the extra carries the current list in resultFlow,
        // which starts empty.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("result", resultFlow.getValue()));
        super.onBackPressed();
    }
}
