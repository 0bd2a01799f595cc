package com.zalvenor.kreplacement.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The host's part of a start: launch the launcher, answer its privacy dialog, follow to the main screen. */
final class StartPath {
    private StartPath() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's primary storage volume, which Robolectric's host leaves out; App's storage check reads it. */
    static void storageVolume() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        return launcher;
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

    /** Opens the activity the launcher started, if it is the main screen. */
    static MainActivity follow(LauncherActivity launcher) {
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            return null;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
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
