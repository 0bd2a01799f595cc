/*
 * Splash entry activity that fills in its superclass's hooks. It reports launch mode 2, opens
 * MainActivity, and shows a privacy dialog whose two Listener callbacks wrap the given ad client.
 */
package com.zalvenor.kreplacement.ui.main;

import android.content.Intent;

import androidx.annotation.NonNull;

import ad.AdClient;

import callbacks.Listener;

import di.DependencyScope;

import app.ui2.PrivacyDialog2;

import app.di3.ViewModelInitializer;

import inject.Container;

import kotlin.LazyThreadSafetyMode;

import scope.FragmentScopeProvider;

import utils.CoroutineUtils;

public final class LauncherActivity
        extends com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
        implements DependencyScope {

    @Override
    public final int getLaunchMode() {
        return 2;
    }

    @Override
    public final @NonNull Container getViewModelExtras() {
        return FragmentScopeProvider.current();
    }

    public LauncherActivity() {
        CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 25));
    }
    @Override
    public final void startMainActivity() {
        // Starts MainActivity without finishing this activity.
        startActivity(new Intent(this, MainActivity.class));
    }
    @Override
    public final void showPrivacyDialog(@NonNull AdClient adClient, boolean isFirstLaunch) {
        // The two Listener objects differ only in their index, 0 and 1. The dialog is shown
        // through its dialog field.
        PrivacyDialog2 privacyDialog = new PrivacyDialog2(this, isFirstLaunch,
                new Listener(adClient, 0),
                new Listener(adClient, 1));
        privacyDialog.dialog.show();
    }
}
