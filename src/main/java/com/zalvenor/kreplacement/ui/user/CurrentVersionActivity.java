/*
 * Builds the version screen in onCreate. The agreement and privacy URLs are resolved from the Koin
 * settings before the layout is inflated, so both fields are filled before any listener is
 * attached. The layout then gets the version text, a shared click listener on each control, and
 * the filing line.
 */
package com.zalvenor.kreplacement.ui.user;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.csszy.swapout.R;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.zalvenor.kreplacement.databinding.ActivityCurrentVersionBinding;

import java.util.Collections;

import app.common.ViewUtils;
import app.config.StopRepository;
import container.ScopeHolder;
import scope.FragmentScopeProvider;
import service.ServiceConfig;
import ui.user.handlers.CurrentVersionClickListener;
import ui.user.handlers.CurrentVersionIcpListener;

/**
 * 当前版本: the app name and version, the agreement and privacy links, and the filing (ICP) line,
 * which opens the filing system's page.
 */
public final class CurrentVersionActivity extends AppCompatActivity {
    /**
     * Set in onCreate. It is null until onCreate runs.
     */
    public ActivityCurrentVersionBinding binding;
    public String policyUrl;
    public String serviceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same URLs as the user tab: the configured page plus the channel's suffix.
        ScopeHolder settings = FragmentScopeProvider.get();
        // The cast needs the StopRepository held by the container to also be a ServiceConfig, as
        // StopRepositoryImpl is; any other type throws ClassCastException. The suffix looks like
        // "?channel=001".
        String suffix = ((ServiceConfig) settings.get(StopRepository.class)).getUrlSuffix();
        // If a config key is absent, the cast passes null through and the concat call throws
        // NullPointerException, so both "policyUrl" and "serviceUrl" must be loaded.
        policyUrl = ((String) settings.getProperty("policyUrl")).concat(suffix);
        serviceUrl = ((String) settings.getProperty("serviceUrl")).concat(suffix);

        binding = ActivityCurrentVersionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A versionName of 1.2.0 shows as "V1.2.0". An unknown version shows as "V" alone.
        binding.textVersion.setText("V" + versionName());
        // All three controls share one listener class, and each instance is told apart by the
        // index 0, 1 or 2.
        ViewUtils.setSafeClickListener(binding.btnBack, new CurrentVersionClickListener(this, 0));
        ViewUtils.setSafeClickListener(binding.textUserProtocol, new CurrentVersionClickListener(this, 1));
        ViewUtils.setSafeClickListener(binding.textPrivacyProtocol, new CurrentVersionClickListener(this, 2));
        // A single info entry holds the filing text and its link, both read from string resources.
        binding.extraInfo.setInfos(Collections.singletonList(new ExtraInfoLayout.ExtraInfo(
                getString(R.string.icp_info), getString(R.string.icp_link))));
        binding.extraInfo.setOnInfoClick(new CurrentVersionIcpListener(this));
    }

    /**
     * Never returns null. Both a missing versionName and a failed package lookup give an empty
     * string.
     */
    private String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
