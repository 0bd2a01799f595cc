/*
 * Builds the import detail screen. It gives the list a vertical layout and an ImportAdapter wired
 * to this screen, and makes back close it. It then copies the transfer list from the Koin-held
 * TransferManager into the view model's import flow. Only after that does it launch
 * ImportDetailStarter in lifecycleScope, so the flow already holds the list when the starter
 * begins.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenor.kreplacement.databinding.ActivityImportDetailBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import app.common.ViewUtils;
import app.ui.CallbackDispatcher;
import kotlin.Lazy;

/**
 * What an import brought in, by type. Back closes the screen.
 */
public final class ImportDetailActivity extends BaseActivity {

    public ActivityImportDetailBinding binding;

    /** The list's adapter; set by the screen that fills it. */
    public RecyclerView.Adapter<?> adapter;

    /**
     * Built on the first getValue, as the activity-scoped TransferViewModel from
     * ViewModelProvider.
     */
    public final Lazy<TransferViewModel> importViewModel =
            kotlin.LazyKt.lazy(() -> new androidx.lifecycle.ViewModelProvider(this).get(TransferViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A RecyclerView draws nothing without a layout manager; this one stacks the rows
        // vertically.
        binding.contentView.setLayoutManager(new LinearLayoutManager(this));
        ViewUtils.setSafeClickListener(binding.btnBack, new CallbackDispatcher(this, 22));
        adapter = new ImportAdapter(new detail.ImportDetailListener(this));
        binding.contentView.setAdapter(adapter);
        // The received records are what was imported; the starter summarizes them by type.
        app.transfer.TransferManager manager = org.koin.java.KoinJavaComponent.get(app.transfer.TransferManager.class);
        // A new ArrayList, so the flow's list stays apart from later changes to the manager's
        // list.
        importViewModel.getValue().getImportListFlow().setValue(new java.util.ArrayList<>(manager.getTransferList()));
        com.bumptech.glide.e_2.x(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new app.transfer.tasks.ImportDetailStarter(this, null), 3);
    }
}
