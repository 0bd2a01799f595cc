package com.zalvenor.kreplacement.ui.main;

import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn -B -Dtest=StartExample verify): the host starts the app and its
 * launcher activity, agrees to the privacy dialog and follows to the screen reached, printing it
 * and its tab titles; then it starts the app a second time, which skips the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Before
    public void storageVolume() {
        StartPath.storageVolume();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() {
        for (int run = 1; run <= 2; run++) {
            if (run == 2) {
                GlobalContext.INSTANCE.stopKoin();
                RuntimeEnvironment.getApplication().onCreate();
            }
            LauncherActivity launcher = StartPath.launch();
            Dialog dialog = StartPath.privacyDialog();
            System.out.println("run " + run + ": privacy dialog " + (dialog != null ? "shown, agreed" : "skipped"));
            if (dialog != null) {
                StartPath.agree(dialog);
            }
            MainActivity main = StartPath.follow(launcher);
            System.out.println("run " + run + ": reached " + (main == null ? "nothing" : main.getClass().getSimpleName()
                    + ", tabs " + String.join(" / ", StartPath.tabTitles(main))));
        }
    }
}
