package com.zalvenor.kreplacement.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.zalvenor.kreplacement.databinding.ActivitySimpleBrowserBinding;

/**
 * The in-app browser: shows one page (agreement, privacy policy, filing system) under a title bar
 * with a back button. Links inside the page open in the same view.
 */
public final class SimpleBrowserActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public ActivitySimpleBrowserBinding binding;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleBrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // started from an application context (no task of its own) it needs a new task
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimpleBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.btnBack.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // QMUIWebView takes only its own client: no safe-area insets, links open in place
        binding.webView.setWebViewClient(new QMUIWebViewClient(false, false));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
