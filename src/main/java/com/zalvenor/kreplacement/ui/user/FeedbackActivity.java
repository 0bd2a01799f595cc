package com.zalvenor.kreplacement.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvenor.kreplacement.databinding.ActivityFeedbackBinding;

import app.common.ViewUtils;
import loading.LoadingDialog;
import ui.user.handlers.FeedbackClickListener;

/**
 * 意见反馈: three problem-type boxes and a submit button. Submitting needs at least one checked
 * box; it then shows the loading dialog, uploads and closes the screen (FeedbackClickListener).
 */
public final class FeedbackActivity extends AppCompatActivity {
    public ActivityFeedbackBinding binding;
    public LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = new LoadingDialog(this);
        ViewUtils.setSafeClickListener(binding.btnBack, new FeedbackClickListener(this, 0));
        ViewUtils.setSafeClickListener(binding.btnSubmit, new FeedbackClickListener(this, 1));
    }
}
