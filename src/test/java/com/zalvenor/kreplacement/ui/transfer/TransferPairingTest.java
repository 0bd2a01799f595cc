package com.zalvenor.kreplacement.ui.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.fileview.FileTransfer;
import app.transfer.ConnectionCoroutine;
import app.transfer.LoopbackTransferTest;
import app.transfer.ReceiveListClient;
import app.transfer.TransferManager;
import app.util.TargetFileKt;
import app.wifi.PeerListHandler;
import app.wifi.WifiDirectManager;
import com.csszy.swapout.R;
import com.ralterix.android.repository.db.CacheDatabase;
import com.ralterix.android.repository.db.entity.RecordEntity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Pairing: the sender's code screen shows its QR code, the receiver's scan screen follows it. The
 * code screen then sends (its send screen) to a receiver on this machine's loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferPairingTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    private static <T> T koin(Class<T> cls) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(cls), null, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ScanActivity scanScreen() {
        return Robolectric.buildActivity(ScanActivity.class, new Intent().putExtra("loadType", 1)).setup().get();
    }

    @Test
    public void codeScreenShowsTheCodeTheScannerPairsWith() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiDirectManager wifi = koin(WifiDirectManager.class);
        wifi.init();
        TransferCodeActivity code = Robolectric.buildActivity(TransferCodeActivity.class, new Intent().putExtra("loadType", 0)).setup().get();
        WifiP2pDevice me = new WifiP2pDevice();
        me.deviceName = "SenderPhone";
        me.deviceAddress = "02:00:00:00:00:01";
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED));
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE, me));
        idle(500);

        ImageView qr = code.findViewById(R.id.qr_code);
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertEquals(View.GONE, code.findViewById(R.id.qr_error).getVisibility());
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        assertTrue(text, text.contains("02:00:00:00:00:01") && text.contains("8585"));

        // The receiver looks for the group owner named in the code; no owner answers, so the
        // pairing fails after its timeout and scanning starts again.
        ScanActivity scan = scanScreen();
        idle(1500);
        assertTrue(scan.scanner.enabled);
        scan.onScanned(text);
        assertEquals(Build.MODEL, wifi.deviceFlow.getValue());
        assertFalse(scan.scanner.enabled);
        idle(ScanActivity.PAIR_TIMEOUT_MS + 1000);
        assertTrue(scan.scanState.pairFailed);
        assertTrue(scan.scanner.enabled);
        // a peer list that comes after the pairing gave up, still without the owner
        new PeerListHandler(wifi).onPeersAvailable(new WifiP2pDeviceList());
    }

    @Test
    public void connectionStateRoutesTheScanScreen() {
        ScanActivity scan = scanScreen();
        TransferManager manager = (TransferManager) scan.transferManager.getValue();
        scan.scanner.enabled = false;
        manager.getConnectionState().setValue(-1);
        idle(100);
        assertTrue(scan.scanner.enabled);
        assertFalse(scan.isFinishing());

        manager.getConnectionState().setValue(1);
        idle(100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransferReceiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("loadType", -1));
        assertTrue(scan.isFinishing());
    }

    /** Whether port 8585 can be bound: no list server holds it. */
    private static boolean listPortFree() {
        try (ServerSocket probe = new ServerSocket(8585)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Wi-Fi Direct reports this phone as the owner of a formed group; the returned broadcast tells the code screen. */
    private static Intent formedAsOwner(WifiDirectManager wifi) {
        WifiP2pInfo owner = new WifiP2pInfo();
        owner.groupFormed = true;
        owner.isGroupOwner = true;
        owner.groupOwnerAddress = InetAddress.getLoopbackAddress();
        shadowOf(wifi.getManager()).setConnectionInfo(wifi.getChannel(), owner);
        return new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** A receiver joins the group: its file server, then the list fetch. Returns the file server's job. */
    private static Job receiveOnLoopback(TransferManager receiver) {
        Job receiving = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectionCoroutine(receiver, null));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> new ReceiveListClient("127.0.0.1", receiver).receive((Continuation) c));
        return receiving;
    }

    /** Back from the code screen closes its list server: the next code screen's server sends to the end. */
    @Test
    public void backFromTheCodeScreenFreesItsPortForTheNextSend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiDirectManager wifi = koin(WifiDirectManager.class);
        wifi.init();
        TransferManager sender = koin(TransferManager.class);
        File doc = new File(app.getCacheDir(), "again.pdf");
        Files.write(doc.toPath(), new byte[] {1, 2, 3});
        FileTransfer record = new FileTransfer("again.pdf", 3L, 8, "", doc.getPath(), "", false, 0L, "", "", "a");
        sender.setRecords(new ArrayList<>(Arrays.asList(record)));
        Intent formed = formedAsOwner(wifi);

        TransferCodeActivity first = Robolectric.buildActivity(TransferCodeActivity.class, new Intent().putExtra("loadType", 1)).setup().get();
        app.sendBroadcast(formed);
        LoopbackTransferTest.await(() -> sender.serverSocket != null && sender.serverSocket.isBound());
        first.findViewById(R.id.btn_back).performClick();
        assertTrue(first.isFinishing());
        LoopbackTransferTest.await(TransferPairingTest::listPortFree);

        Robolectric.buildActivity(TransferCodeActivity.class, new Intent().putExtra("loadType", 1)).setup();
        app.sendBroadcast(formed);
        // A receiver joins the second group.
        Job receiving = receiveOnLoopback(new TransferManager());
        LoopbackTransferTest.await(receiving::isCompleted);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(TargetFileKt.targetFileFor(record).toPath()));
    }

    /**
     * 快速换机's code screen (this app's manager, the group owner) with twenty picked images; a
     * receiver joins and fetches the list, the code screen gives way to the send screen, and the
     * first images arrive. Returns the send screen; the receiver's job goes to receiving[0].
     */
    private static TransferSendActivity sendToAReceiver(TransferManager receiver, Job[] receiving) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiDirectManager wifi = koin(WifiDirectManager.class);
        wifi.init();
        TransferManager sender = koin(TransferManager.class);
        ArrayList<FileTransfer> records = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            File image = new File(app.getCacheDir(), "stop-" + i + ".jpg");
            Files.write(image.toPath(), new byte[16 * 1024]);
            records.add(new FileTransfer(image.getName(), 16 * 1024L, 1, "", image.getPath(), "", true, 0L, "", "", "s" + i));
        }
        sender.setRecords(records);
        Intent formed = formedAsOwner(wifi);
        TransferCodeActivity code = Robolectric.buildActivity(TransferCodeActivity.class, new Intent().putExtra("loadType", 0)).setup().get();
        app.sendBroadcast(formed);
        receiving[0] = receiveOnLoopback(receiver);
        LoopbackTransferTest.await(code::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TransferSendActivity.class.getName(), next.getComponent().getClassName());
        TransferSendActivity screen = Robolectric.buildActivity(TransferSendActivity.class, next).setup().get();
        LoopbackTransferTest.await(() -> sender.completed.size() >= 1);
        return screen;
    }

    private static Fragment shown(TransferSendActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The receiver stops midway: the send screen ends on the finish screen, whose row counts only the images that arrived. */
    @Test
    public void receiverStopMidwayEndsTheSendScreen() throws Exception {
        TransferManager receiver = new TransferManager();
        TransferSendActivity screen = sendToAReceiver(receiver, new Job[1]);
        // As the receiver's confirmed stop does.
        receiver.setStopRequested(true);
        receiver.setRunning(false);
        receiver.serverSocket.close();

        LoopbackTransferTest.await(() -> shown(screen) instanceof TransferFinishFragment);
        int arrived = koin(TransferManager.class).completed.size();
        assertTrue(arrived + " arrived", arrived < 20);
        LoopbackTransferTest.await(() -> LoopbackTransferTest.rows(shown(screen)).equals(Arrays.asList("图片 " + arrived + "/20项")));
    }

    /**
     * 停止导出 confirmed on the send screen: the sender ends on its stop screen without a crash,
     * the receiver stops, and the stored records mark only the images that arrived.
     */
    @Test
    public void stopFromTheSendScreenEndsBothSides() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Job[] receiving = new Job[1];
        TransferSendActivity screen = sendToAReceiver(new TransferManager(), receiving);
        CacheDatabase db = koin(CacheDatabase.class);
        assertTrue(LoopbackTransferTest.stored(db).isEmpty());
        // The stop lands just after an image went out, while the sender waits before the next one.
        List<FileTransfer> sent = koin(TransferManager.class).completed;
        for (int before = sent.size(); sent.size() == before; ) Thread.sleep(1);
        screen.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        LoopbackTransferTest.await(() -> shown(screen) instanceof TransferStopFragment && receiving[0].isCompleted());
        idle(2000);
        assertEquals(new ArrayList<>(), crashes);
        int arrived = sent.size();
        assertTrue(arrived + " arrived", arrived < 20);
        LoopbackTransferTest.await(() -> LoopbackTransferTest.stored(db).size() == 20);
        int marked = 0;
        for (RecordEntity record : LoopbackTransferTest.stored(db)) marked += record.getData().transferState ? 1 : 0;
        assertEquals(arrived, marked);
    }
}
