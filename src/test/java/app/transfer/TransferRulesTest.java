/*
 * Checks transfer rules one at a time, without a whole transfer: the save path each type code maps
 * to, that a receiver drops a file whose stream is reset, which objects the list handshake
 * accepts, and the finish and stop titles for each loadType. Socket tests run a small server or
 * sender thread against the real receiving classes over loopback. Screen tests run under App,
 * which backs the Koin lookups, and drive the navigation coroutines directly through
 * invokeSuspend. Koin is stopped after each test.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.FileUtils;
import app.fileview.FileTransfer;
import app.transfer.tasks.SendStopNavigator;
import app.transfer.tasks.TransferCancelHandler;
import app.transfer.tasks.TransferReceiveNavigator;
import app.util.TargetFileKt;
import app.wifi.WifiDirectManager;
import com.csszy.swapout.R;
import com.zalvenor.kreplacement.App;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferSendActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

/**
 * The transfer's rules: where each received type is written, what the list handshake accepts, and
 * the finish and stop titles each mode (export, import, send, receive) shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferRulesTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a one-byte record of the given type and name and asks targetFileFor where it would be
     * saved.
     */
    private static File target(int type, String name) {
        return TargetFileKt.targetFileFor(new FileTransfer(name, 1L, type, "", "", "", false, 0L, "", "", "1"));
    }

    @Test
    public void typeCodesGoToTheirFolders() {
        FileUtils f = FileUtils.INSTANCE;
        assertEquals(new File(f.getAppDir(), "a.apk"), target(0, "a.apk"));
        // Only the last part of the name is kept: "/sdcard/DCIM/b.jpg" becomes b.jpg in the image
        // folder.
        assertEquals(new File(f.getImageDir(), "b.jpg"), target(1, "/sdcard/DCIM/b.jpg"));
        assertEquals(new File(f.getVideoDir(), "c.mp4"), target(2, "c.mp4"));
        assertEquals(new File(f.getMusicDir(), "d.mp3"), target(3, "d.mp3"));
        assertEquals(new File(f.getContactDir(), "e"), target(4, "e"));
        // "../f.pdf" becomes f.pdf in the folder directory, so the parent reference is dropped and
        // type 8 goes to getFolderDir().
        assertEquals(new File(f.getFolderDir(), "f.pdf"), target(8, "../f.pdf"));
    }

    /** A file whose connection is reset part-way through is not kept. */
    @Test
    public void aFileCutOffMidwayIsNotKept() throws Exception {
        File file = target(1, "cut.jpg");
        file.getParentFile().mkdirs();
        // Port 0 lets the system pick a free port, which the sender thread reads back.
        try (ServerSocket server = new ServerSocket(0)) {
            Thread sender = new Thread(() -> {
                try (Socket s = new Socket("127.0.0.1", server.getLocalPort())) {
                    ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
                    // Announces a 1000-byte file but sends only 100 bytes.
                    out.writeObject(new FileTransfer("cut.jpg", 1000L, 1, "", "", "", false, 0L, "", "", "c"));
                    out.flush();
                    s.getOutputStream().write(new byte[100]);
                    // Waits up to 5 s (250 rounds of 20 ms) for the receiver to create the file,
                    // so the reset lands while it is being written.
                    for (int i = 0; i < 250 && !file.exists(); i++) Thread.sleep(20);
                    Thread.sleep(200);
                    s.setSoLinger(true, 0); // the close resets the connection
                } catch (Exception ignored) {
                }
            });
            sender.start();
            try (Socket received = server.accept()) {
                // Reads on the test thread until the reset makes the stream fail.
                new FileReceiver(received).receive(null, 0L, 1000L);
            }
            // Joined before the assertion so the sender's close has happened.
            sender.join();
        }
        assertFalse(file.exists());
    }

    /** Serves one Java-serialized object on the list port; returns the state the receiver ends in. */
    private static int handshake(TransferManager manager, Object sent) throws Exception {
        // Binds port 8585 itself because the client is given only a host. With reuse set before
        // bind, back-to-back calls can rebind a port still in TIME_WAIT.
        try (ServerSocket server = new ServerSocket()) {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(8585));
            Thread serve = new Thread(() -> {
                // Writes one object, then closes the stream and socket. Errors such as the client
                // hanging up early are ignored.
                try (Socket s = server.accept(); ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream())) {
                    out.writeObject(sent);
                } catch (Exception ignored) {
                }
            });
            serve.start();
            // Runs the client's suspend receive on the test thread until it returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new ReceiveListClient("127.0.0.1", manager).receive((Continuation) c));
            serve.join();
        }
        // -1 in the tests below marks a refused object and 1 an accepted one.
        return manager.getState().getValue();
    }

    /** A class the sender must not be able to make the receiver build: it notes being read. */
    static class Probe implements java.io.Serializable {
        static boolean read;
        private void readObject(java.io.ObjectInputStream in) throws Exception {
            in.defaultReadObject();
            read = true;
        }
    }

    @Test
    public void listHandshakeTakesOnlyAString() throws Exception {
        TransferManager manager = new TransferManager();
        FileTransfer kept = new FileTransfer("k.jpg", 1L, 1, "", "", "", false, 0L, "", "", "k");
        // Seeded, so the checks below can show that neither handshake changes the list.
        manager.getReceivedRecords().add(kept);
        // Any other class is refused before it is built, and the lists stay as they were.
        assertEquals(-1, handshake(manager, new Probe()));
        assertFalse(Probe.read);
        assertEquals(Arrays.asList(kept), manager.getReceivedRecords());
        // An empty list in a String is taken, and the lists stay as they were.
        assertEquals(1, handshake(manager, "[]"));
        assertEquals(Arrays.asList(kept), manager.getReceivedRecords());
    }

    private static <T> T koin(Class<T> cls) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(cls), null, null);
    }

    /**
     * The finish or stop screen may be attached after a posted step, so the view is awaited before
     * it is read.
     */
    private static String text(FragmentActivity screen, int id) throws InterruptedException {
        LoopbackTransferTest.await(() -> screen.findViewById(id) != null);
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static FragmentActivity sendScreen(int loadType) {
        // Gives the Koin manager a loopback address before the send screen is built.
        koin(TransferManager.class).getIpAddress().setValue("127.0.0.1");
        return Robolectric.buildActivity(TransferSendActivity.class, new Intent().putExtra("loadType", loadType)).setup().get();
    }

    private static TransferSendFragment send(int loadType) {
        return (TransferSendFragment) sendScreen(loadType).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static TransferReceiveFragment receive(int loadType) {
        koin(WifiDirectManager.class).init();
        FragmentActivity screen = Robolectric.buildActivity(TransferReceiveActivity.class, new Intent().putExtra("loadType", loadType)).setup().get();
        return (TransferReceiveFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Export and send end on their own finish titles, an import on the import screen's. */
    @Test
    @Config(application = App.class)
    public void finishTitlesPerMode() throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // Send screens in loadType 0 and then 1 give the first two titles, in that order.
        for (int loadType : new int[] {0, 1}) {
            FragmentActivity sending = sendScreen(loadType);
            koin(TransferManager.class).stopSend(); // the send ends: the screen opens its finish screen
            titles.add(text(sending, R.id.text_finish));
        }
        TransferReceiveFragment importing = receive(0);
        // Runs the navigator's body directly with a count label and an elapsed-time label, with no
        // continuation.
        new TransferReceiveNavigator(importing, "2项", "00:05", null).invokeSuspend(Unit.INSTANCE);
        titles.add(text(importing.requireActivity(), R.id.text_finish));
        assertEquals(Arrays.asList("导出已完成", "发送已完成", "导入已完成"), titles);
    }

    /** Back while receiving asks to confirm the stop, as the stop button does. */
    @Test
    @Config(application = App.class)
    public void backWhileReceivingAsksToConfirm() {
        TransferReceiveFragment receiving = receive(1);
        // Goes through the back dispatcher, so the fragment's own back callback handles it.
        receiving.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(receiving.getMessageDialog().isShowing());
    }

    @Test
    @Config(application = App.class)
    public void stopTitlesPerMode() throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int loadType : new int[] {0, 1}) {
            TransferSendFragment sending = send(loadType);
            // Runs the stop navigator directly for each send mode. The loop below does the same
            // for receive with TransferCancelHandler.
            new SendStopNavigator(sending, null).invokeSuspend(Unit.INSTANCE);
            titles.add(text(sending.requireActivity(), R.id.text_tip));
        }
        for (int loadType : new int[] {0, 1}) {
            TransferReceiveFragment receiving = receive(loadType);
            new TransferCancelHandler(receiving, null).invokeSuspend(Unit.INSTANCE);
            titles.add(text(receiving.requireActivity(), R.id.text_tip));
        }
        // Order: send 0, send 1, receive 0, receive 1.
        assertEquals(Arrays.asList("导出已停止", "文件发送已取消", "导入已停止", "文件接收已停止"), titles);
    }
}
