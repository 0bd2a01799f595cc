/*
 * Runs a whole Wi-Fi Direct transfer inside one JVM. The receiver is the Koin TransferManager
 * behind a real TransferReceiveActivity; the sender is a second TransferManager made with new. The
 * sender starts as group owner, and join() then hands the receiver's WifiDirectManager connection
 * info naming the loopback address, so the two connect through real sockets. Tests wait with
 * await, which pumps the main looper while the I/O threads run. They then check received bytes,
 * contacts provider rows, stored records and the texts on screen.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.p2p.WifiP2pInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fileview.FileTransfer;
import app.util.TargetFileKt;
import app.wifi.WifiDirectManager;
import com.csszy.swapout.R;
import com.ralterix.android.repository.db.CacheDatabase;
import com.ralterix.android.repository.db.entity.RecordEntity;
import app.bean.ImportBean;
import com.zalvenor.kreplacement.ui.transfer.ImportAdapter;
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferImportFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferResult;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's sender (a second TransferManager, the group owner) sends to the app's receiver (the
 * app's own TransferManager, joined as a client through its Wi-Fi Direct connection info) over
 * this machine's loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class LoopbackTransferTest {
    /** The host's contacts provider: keeps every inserted row. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so it is shared by every provider instance and must be cleared in setUp before
         * each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        /**
         * Ids follow the list size: 1 for the first row, 2 for the second.
         */
        @Override public Uri insert(Uri u, ContentValues v) { rows.add(v); return ContentUris.withAppendedId(u, rows.size()); }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private TransferManager receiver;
    private TransferManager sender;
    private TransferReceiveActivity screen;

    @Before
    public void setUp() {
        Contacts.rows.clear();
        // Registers under the contacts authority, so contact inserts from the receiver land in
        // rows.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        // Fetched from Koin, unlike the sender, so it is the instance the container hands out.
        receiver = koin(TransferManager.class);
        // Initialized before the screen is built and before join() calls its eventHandler.
        koin(WifiDirectManager.class).init();
        // loadType 1 is the plain receive mode. phoneChangeReceiveEndsOnTheImportScreen builds a
        // second screen with 0.
        screen = Robolectric.buildActivity(TransferReceiveActivity.class, new Intent().putExtra("loadType", 1)).setup().get();
        // Created outside Koin, so the sender's state is kept apart from the receiver's.
        sender = new TransferManager();
    }

    @After
    public void tearDown() {
        // Runs even when the test already finished the send, so tearDown never depends on how a
        // test ended.
        sender.finishSend(0);
        // A send the receiver left (its port closed) ends here, not in the next test's receiver.
        if (sender.serverJob != null) sender.serverJob.cancel(null);
        // Stops the receiver before Koin is stopped, while the manager is still in use.
        receiver.setRunning(false);
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T koin(Class<T> cls) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(cls), null, null);
    }

    /**
     * Polls every 20 ms for up to 20 s. Each round it idles the main looper, so work posted to the
     * UI thread runs while the socket threads make progress.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            // Fails the test once the 20 s deadline has passed and done is still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs whatever the step that made done true has just posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes size random bytes, fixed by seed so every run sends the same content, to out-<name>
     * in the cache folder. For example file("loop-a.jpg", 1, 300 * 1024, 1) writes 307200 bytes.
     */
    private static FileTransfer file(String name, int type, int size, int seed) throws Exception {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out-" + name);
        Files.write(f.toPath(), bytes);
        return new FileTransfer(name, (long) size, type, "", f.getPath(), "", false, 0L, "", "", name);
    }

    /** The receiver joins the sender's group: Wi-Fi Direct reports this machine as the owner. */
    private void join() throws Exception {
        // groupFormed with isGroupOwner false makes the receiver act as the client connecting to
        // groupOwnerAddress.
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = false;
        info.groupOwnerAddress = InetAddress.getLoopbackAddress();
        // Calls the handler the framework's connection callback would call, here on the test
        // thread.
        koin(WifiDirectManager.class).eventHandler.onConnectionInfoAvailable(info);
    }

    private Fragment shown() {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Collects the texts of visible views depth-first, skipping hidden views and their subtrees.
     * For example, a row holding two TextViews "A" and "B" gives "A B".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        // The instanceof check in the loop condition keeps views that are not groups from being
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        // trim and collapsing spaces remove the gaps left by empty or hidden children.
        return all.toString().trim().replaceAll(" +", " ");
    }

    /** The transfer records in the database. */
    @SuppressWarnings("unchecked")
    public static List<RecordEntity> stored(CacheDatabase db) {
        try {
            // runBlocking waits for the first value the records flow emits, which is the current
            // table. The lambda is the suspend block seen from Java, with c passed on as its
            // continuation.
            return (List<RecordEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> FlowKt.first(db.recordDao().getAllRecords(), (Continuation) c));
        } catch (InterruptedException e) {
            // Java sees runBlocking as throwing InterruptedException, so it is rethrown as a test
            // failure.
            throw new AssertionError(e);
        }
    }

    /** The sender sends the records to this receiver; returns once the first one arrived. */
    private void sendUntilTheFirstArrived(FileTransfer... records) throws Exception {
        sender.setRecords(new ArrayList<>(Arrays.asList(records)));
        // The sender starts as owner before the receiver is told of the connection.
        sender.startAsGroupOwner();
        join();
        // Returns once one transfer is known, with the rest still in flight, so callers can stop
        // the transfer midway.
        await(() -> receiver.getKnownTransfers().size() == 1);
    }

    private List<String> rows() {
        return rows(shown());
    }

    /** The rows of a screen's list, each as its visible texts. */
    public static List<String> rows(Fragment shown) {
        List<String> rows = new ArrayList<>();
        // With no view yet the list is empty, so awaited conditions can poll before the fragment
        // is built.
        if (shown.getView() == null) return rows;
        RecyclerView list = shown.getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder for every adapter position instead of reading
            // attached rows, so rows not laid out still count. Rows whose visible text is empty
            // are dropped.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (!texts(row.itemView).isEmpty()) rows.add(texts(row.itemView));
        }
        return rows;
    }

    @Test
    public void sendsFilesAndAContactOverLoopback() throws Exception {
        // 307200 and 71680 bytes, with type codes 1 and 8. The contact (code 4) has size 0 and no
        // path.
        FileTransfer image = file("loop-a.jpg", 1, 300 * 1024, 1);
        FileTransfer doc = file("loop-b.pdf", 8, 70 * 1024, 2);
        FileTransfer contact = new FileTransfer("Alice", 0L, 4, "", "", "13800000000", false, 0L, "", "", "c1");
        sender.setRecords(new ArrayList<>(Arrays.asList(image, doc, contact)));
        sender.startAsGroupOwner();
        join();

        // The one contact must leave at least three inserted rows. Those may come after the finish
        // screen appears, so both are awaited.
        await(() -> shown() instanceof TransferFinishFragment && Contacts.rows.size() >= 3);
        for (FileTransfer sent : Arrays.asList(image, doc)) {
            // targetFileFor gives the path the receiver writes a record to, so the bytes there
            // must equal the source file's.
            File got = TargetFileKt.targetFileFor(sent);
            assertArrayEquals(Files.readAllBytes(new File(sent.path).toPath()), Files.readAllBytes(got.toPath()));
        }
        // Three records were sent but only two count as known transfers.
        assertEquals(2, receiver.getKnownTransfers().size());
        assertTrue(Contacts.rows.toString(), Contacts.rows.toString().contains("Alice") && Contacts.rows.toString().contains("13800000000"));
        List<RecordEntity> records = stored(koin(CacheDatabase.class));
        assertEquals(3, records.size());
        // Each stored record must be a contact (type 4) or have transferState set. The record text
        // is the failure message.
        for (RecordEntity r : records) assertTrue(r.getData().toString(), r.getData().type == 4 || r.getData().transferState);
        assertEquals("接收已完成", ((TextView) screen.findViewById(R.id.text_finish)).getText().toString());
    }

    /** The send screen's stop (stopSend, then finishSend) still reaches the receiver: both sides end stopped. */
    @Test
    public void cancelMidwayEndsBothSidesStopped() throws Exception {
        FileTransfer first = file("cut-a.jpg", 1, 64 * 1024, 3);
        FileTransfer second = file("cut-b.pdf", 8, 64 * 1024, 4);
        sendUntilTheFirstArrived(first, second);
        sender.stopSend();
        sender.finishSend(TransferResult.FINISH);

        await(() -> shown() instanceof TransferStopFragment);
        // runBlocking calls the suspend startSend from Java and returns its boxed result, which
        // must be true after the stop.
        Object stopped = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> sender.startSend((Continuation) c));
        assertEquals(true, stopped);
        assertEquals("文件接收已停止", ((TextView) screen.findViewById(R.id.text_tip)).getText().toString());
        // The first file arrived before the stop and stays. The second never started, so no file
        // exists for it.
        assertTrue(TargetFileKt.targetFileFor(first).exists());
        assertFalse(TargetFileKt.targetFileFor(second).exists());
    }

    @Test
    public void fileWithWrongMd5IsDeleted() throws Exception {
        // Starts the receiver's connection coroutine directly on the IO dispatcher, without any
        // screen, and keeps its job on receiver.job.
        receiver.job = BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ConnectionCoroutine(receiver, null));
        // Waits until the receiver reports running before the sender connects.
        await(() -> receiver.getRunning());
        FileTransfer bad = file("bad.jpg", 1, 10 * 1024, 5);
        bad.md5 = "00000000000000000000000000000000";
        sender.connect(InetAddress.getLoopbackAddress().getHostAddress());
        // Sends the one record under id "t" with no progress callback. finish then ends that
        // session.
        new SendSession("t", bad, sender).start((app.callback.SendProgressCallback) null, 0L, 0L, 0L);
        sender.finish("t", false);
        // The receiver must stop on its own once the session ends.
        await(() -> !receiver.getRunning());
        assertFalse(TargetFileKt.targetFileFor(bad).exists());
        assertTrue(receiver.getKnownTransfers().isEmpty());
    }

    /** Android tells the owner of the connection again once the receiver joined: the send goes on. */
    @Test
    public void ownerToldTwiceOfTheConnectionStillSends() throws Exception {
        FileTransfer doc = file("twice.pdf", 8, 64 * 1024, 6);
        sender.setRecords(new ArrayList<>(Arrays.asList(doc)));
        sender.startAsGroupOwner();
        join();
        // A second call after the receiver joined must not keep the file from arriving.
        sender.startAsGroupOwner();

        await(() -> shown() instanceof TransferFinishFragment);
        assertArrayEquals(Files.readAllBytes(new File(doc.path).toPath()), Files.readAllBytes(TargetFileKt.targetFileFor(doc).toPath()));
    }

    /** Each category row counts what arrived (contacts with the list), while receiving and on the finish screen. */
    @Test
    public void categoryRowsCountTheFilesThatArrived() throws Exception {
        FileTransfer app1 = file("row-a.apk", 0, 64 * 1024, 9);
        FileTransfer app2 = file("row-b.apk", 0, 64 * 1024, 10);
        FileTransfer image = file("row-c.jpg", 1, 64 * 1024, 11);
        // A contact made with the seventh argument true, unlike the other tests' contacts.
        FileTransfer contact = new FileTransfer("Carol", 0L, 4, "", "", "13700000000", true, 0L, "", "", "c3");
        sender.setRecords(new ArrayList<>(Arrays.asList(app1, app2, image, contact)));
        sender.startAsGroupOwner();
        join();

        // A polled mid-transfer snapshot: it only needs to hold at one moment, with one of two
        // apps counted, no image yet and the contact already counted.
        await(() -> rows().equals(Arrays.asList("应用程序 1/2项", "图片 0/1项", "联系人 1/1项")));
        // On the finish screen every row reaches its full count, in the same order.
        await(() -> shown() instanceof TransferFinishFragment && rows().equals(Arrays.asList("应用程序 2/2项", "图片 1/1项", "联系人 1/1项")));
    }

    /** Stopped on the receiving screen: the stop screen lists per type what arrived of what was sent. */
    @Test
    public void stopScreenListsWhatArrived() throws Exception {
        FileTransfer first = file("part-a.jpg", 1, 64 * 1024, 12);
        FileTransfer second = file("part-b.pdf", 8, 64 * 1024, 13);
        sendUntilTheFirstArrived(first, second);
        // The cancel button opens a confirm dialog. Clicking btn_sure in the latest dialog
        // confirms the stop.
        screen.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        // The stop screen's counts carry no 项 suffix, unlike the receive and finish rows.
        await(() -> shown() instanceof TransferStopFragment && rows().equals(Arrays.asList("图片 1/1", "文档 0/1")));
    }

    /** 快速换机's receiver (loadType 0) ends on the import screen, whose detail lists what was imported by type. */
    @Test
    public void phoneChangeReceiveEndsOnTheImportScreen() throws Exception {
        // Replaces the screen from setUp with one in loadType 0. shown() and the text lookups read
        // this one from here on.
        screen = Robolectric.buildActivity(TransferReceiveActivity.class, new Intent().putExtra("loadType", 0)).setup().get();
        FileTransfer image = file("imp-a.jpg", 1, 16 * 1024, 14);
        FileTransfer contact = new FileTransfer("Bob", 0L, 4, "", "", "13900000000", false, 0L, "", "", "c2");
        sender.setRecords(new ArrayList<>(Arrays.asList(image, contact)));
        sender.startAsGroupOwner();
        join();

        await(() -> shown() instanceof TransferImportFragment);
        assertEquals("导入已完成", ((TextView) screen.findViewById(R.id.text_finish)).getText().toString());
        screen.findViewById(R.id.btn_detail).performClick();
        // Robolectric records the started intent but does not launch it, so the detail activity is
        // built from that intent here.
        ImportDetailActivity detail = Robolectric.buildActivity(ImportDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The detail list fills asynchronously, so its item count is awaited.
        await(() -> detail.adapter.getItemCount() == 2);
        List<String> rows = new ArrayList<>();
        // dataList is a static list on ImportAdapter. Each row is read as its type code and count
        // text.
        for (ImportBean row : ImportAdapter.dataList) rows.add(row.type + ":" + row.count);
        // One image (type 1) and one contact (type 4), in that order.
        assertEquals(Arrays.asList("1:1项", "4:1项"), rows);
    }
}
