/*
 * Drives the send screen with a hand-built SendSession and reads back the percent and detail text
 * it renders. The TransferManager comes from the Koin global context, which is where the screen
 * also resolves it, so setting the session on it reaches the screen's job. The main looper is then
 * advanced so the job can push the values into the binding.
 */
package app.transfer.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.fileview.FileTransfer;
import app.transfer.SendSession;
import app.transfer.TransferManager;

import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.FragmentTransferSendBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferSendActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

import java.time.Duration;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sending screen's job: the running file's percent, speed, bytes sent and time left. */
@RunWith(RobolectricTestRunner.class)
public class SendProgressJobTest {
    /**
     * The application starts Koin for each test's environment, and the global context has to be
     * stopped so the next test can start it again.
     */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void sendScreenShowsTheRunningFilesSpeedSentBytesAndTimeLeft() {
        // This is the same TransferManager instance the screen gets from Koin, so values set on it
        // here are the ones the screen sees.
        TransferManager manager = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TransferManager.class), null, null);
        // The address is set before the activity is built, so the screen already has an address
        // when it starts.
        manager.getIpAddress().setValue("127.0.0.1");
        TransferSendActivity screen = Robolectric.buildActivity(TransferSendActivity.class, new Intent().putExtra("loadType", 1)).setup().get();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentTransferSendBinding binding = (FragmentTransferSendBinding) ((TransferSendFragment) fragment).binding;

        // A 10240-byte image transfer that is not yet done, wrapped in a session on the shared
        // manager.
        SendSession session = new SendSession("t", new FileTransfer("a.jpg", 10240L, 1, "", "", "", false, 0L, "", "", "1"), manager);
        session.setProgressText("40.0%");
        session.setSpeed(2048);
        session.setSentBytes(4096);
        // The expected "还剩00:03" shows that 3000 is rendered as minutes and seconds: 3000 becomes
        // 3 seconds, which prints as 00:03.
        session.setRemainingTime(3000);
        manager.setSession(session);
        // Idling for 500 ms of looper time lets the screen's job run and copy the session's values
        // into the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("40.0%", binding.percentText.getText().toString());
        // The expected text is built with the same c.u call the screen uses, so the test does not
        // depend on that call's exact format.
        assertEquals(com.bumptech.glide.c.u(2048) + "/s,已发送" + com.bumptech.glide.c.u(4096) + ",还剩00:03", binding.detailText.getText().toString());
    }
}
