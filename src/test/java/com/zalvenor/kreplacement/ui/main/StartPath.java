package com.zalvenor.kreplacement.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.startup.InitializationProvider;

import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start: launch the launcher, answer its privacy dialog, follow to the main screen;
 * leave it for the home screen and come back.
 */
final class StartPath {
    /** The last start's screens. Robolectric runs no lifecycle for finish(): the host closes a finished launcher. */
    private static ActivityController<LauncherActivity> launcher;
    private static ActivityController<MainActivity> main;

    private StartPath() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's primary storage volume, which Robolectric's host leaves out; App's storage check reads it. */
    static void storageVolume() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * Android installs the manifest's providers at process start, Robolectric only when asked:
     * androidx.startup's provider starts the process lifecycle (ProcessLifecycleOwner).
     */
    static LauncherActivity launch() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.csszy.swapout.androidx-startup");
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        return launcher.get();
    }

    /** The privacy dialog on screen, or null. */
    static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null ? dialog : null;
    }

    /** Ticks the consent box (strict form) and presses agree. */
    static void agree(Dialog dialog) {
        CheckBox checkBox = dialog.findViewById(R.id.checkbox);
        if (checkBox != null) {
            checkBox.setChecked(true);
        }
        dialog.findViewById(R.id.btn_agree).performClick();
        idle();
    }

    /** Opens the activity the launcher started, if it is the main screen; a finished launcher then closes. */
    static MainActivity follow(LauncherActivity launcher) {
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            return null;
        }
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        if (launcher.isFinishing()) {
            StartPath.launcher.close();
        }
        return main.get();
    }

    /** The user leaves the main screen for the home screen and comes back to it. */
    static void homeAndBack() {
        main.pause().stop();
        // the process lifecycle reports the stop after a delay (700 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        idle();
    }

    static List<String> tabTitles(MainActivity main) {
        TabLayout tabs = main.binding.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }
}
