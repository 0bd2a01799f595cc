package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zalvenor.kreplacement.databinding.ActivityInstallBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import app.common.ViewUtils;
import app.transfer.tasks.InstallQrLauncher;
import app.ui.CallbackDispatcher;

/**
 * Shows a QR code that takes the other phone to this app's install page, so it can install the
 * app before a transfer. Back closes the screen.
 */
public final class InstallActivity extends BaseActivity {

    public ActivityInstallBinding binding;

    /** What the QR code carries: the store link of this package. */
    public String qrContent = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        qrContent = "market://details?id=" + getPackageName();
        ViewUtils.setSafeClickListener(binding.btnBack, new CallbackDispatcher(this, 23));
        com.bumptech.glide.e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new InstallQrLauncher(this, null), 3);
    }
}
