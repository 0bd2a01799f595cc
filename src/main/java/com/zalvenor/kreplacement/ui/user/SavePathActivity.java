/*
 * Shows a plain screen where the back button closes it and a text view shows the save folder path.
 */
package com.zalvenor.kreplacement.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvenor.kreplacement.databinding.ActivitySavePathBinding;

import app.common.FileUtils;

/**
 * 保存路径: shows the folder received files are saved in (Download/<app name> on external
 * storage).
 */
public final class SavePathActivity extends AppCompatActivity {
    public ActivitySavePathBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavePathBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        // FileUtils.rootDir is read once, when the screen is created. A later change to it is not
        // shown until the screen opens again.
        binding.textPath.setText(FileUtils.rootDir);
    }
}
