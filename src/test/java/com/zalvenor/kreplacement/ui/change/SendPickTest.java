/*
 * Drives the quick-switch send flow through real screens against fake content providers and an
 * in-memory package list. setUp fills a media table with six files, gives the phone book three
 * numbers and installs three apps, then grants what the pickers and the transfer screens ask for.
 * The helpers move between the overview and the pickers in the same activity, wait for background
 * loads by polling the main looper, and tap past the click throttle. The tests then check pick
 * counts, the packed TransferManager list, and how the app picker reacts to a changed or
 * uninstalled app.
 */
package com.zalvenor.kreplacement.ui.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.LoopbackTransferTest;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.zalvenor.kreplacement.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 快速换机 tab's send path: the overview, the pickers and confirm, with the device's apps, media and contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SendPickTest {
    /**
     * Set in setUp and shared by the tests.
     */
    private Application app;

    /** The host's media store: the files table. */
    public static class Media extends ContentProvider {
        /**
         * Opened in onCreate; every query and insert goes through it.
         */
        SQLiteDatabase db;
        @Override public boolean onCreate() {
            // create(null) opens an in-memory database, so the table starts empty for each test.
            db = SQLiteDatabase.create(null);
            // The columns are the media store fields the app reads. Only this table exists, and
            // queries ignore the URI.
            db.execSQL("create table files(_id integer primary key, _data text, _display_name text, media_type integer,"
                    + " mime_type text, _size integer, bucket_display_name text, date_modified integer)");
            return true;
        }
        /**
         * The projection, selection, arguments and sort order are passed straight to the table,
         * with no grouping.
         */
        @Override public Cursor query(Uri uri, String[] c, String s, String[] a, String o) { return db.query("files", c, s, a, null, null, o); }
        /**
         * Appends the new row id to the URI, in the way the media store names inserted rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return Uri.withAppendedPath(uri, "" + db.insert("files", null, v)); }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The host's phone book: three numbers. */
    public static class Contacts extends Media {
        /**
         * Returns the same three rows whatever is asked. The table inherited from Media is created
         * but never read.
         */
        @Override public Cursor query(Uri uri, String[] c, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1"});
            cursor.addRow(new Object[]{"张三", "13800000001"});
            cursor.addRow(new Object[]{"李四", "13800000002"});
            cursor.addRow(new Object[]{"Anna", "13800000003"});
            return cursor;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Media.class, "media");
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // media_type follows the media store constants: 1 is image, 2 is audio and 3 is video. The
        // four images fall into two buckets, Camera and Pictures, so the image picker shows two
        // folders.
        String[][] media = {{"a.jpg", "1", "image/jpeg", "Camera"}, {"b.jpg", "1", "image/jpeg", "Camera"},
                {"c.jpg", "1", "image/jpeg", "Pictures"}, {"d.jpg", "1", "image/jpeg", "Pictures"},
                {"e.mp4", "3", "video/mp4", "Camera"}, {"f.mp3", "2", "audio/mpeg", "Music"}};
        for (String[] m : media) {
            ContentValues values = new ContentValues();
            // Each row points at a real 100-byte file in the app's files dir, matching its _size.
            File file = new File(app.getFilesDir(), m[0]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[100]);
            }
            values.put("_data", file.getPath());
            values.put("_display_name", m[0]);
            values.put("media_type", Integer.parseInt(m[1]));
            values.put("mime_type", m[2]);
            values.put("_size", 100);
            values.put("bucket_display_name", m[3]);
            values.put("date_modified", 1L);
            // Goes through the content resolver to the Media provider, which fills the files
            // table.
            app.getContentResolver().insert(Uri.parse("content://media/external/file"), values);
        }
        // The apps are installed out of order, so the later check that Alpha comes first shows
        // that the picker sorts by name.
        for (String name : new String[]{"Beta", "Alpha", "Gamma"}) {
            File apk = new File(app.getFilesDir(), name + ".apk");
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write(new byte[10]);
            }
            PackageInfo info = new PackageInfo();
            info.packageName = "test." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            // sourceDir points at a real 10-byte file, so the app's APK path exists on disk.
            info.applicationInfo.sourceDir = apk.getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA);
        // the device's storage volume, and all-files access granted
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Grants all-files access to go with the external dir added above.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Stores the privacy consent as agreed before any screen is built.
        AdLocalCache.setPrivacyAgree(true);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while IO work goes on, until the list shows [count] rows. */
    static RecyclerView await(RecyclerView list, int count) throws InterruptedException {
        // Waits up to 250 × 20 ms, about 5 seconds, for the adapter to exist and reach count rows.
        // It idles the main looper each round so results posted from IO land.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        // Measuring and laying out an 8000-pixel-tall list binds every row.
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    static void click(RecyclerView list, int position) {
        // Relies on await having laid the row out, otherwise the holder lookup returns null.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static Fragment top(FragmentActivity activity) {
        idle();
        // The overview and each picker replace one another in android.R.id.content, so this
        // returns whichever is showing.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The next screen started of class [screen], past any others. */
    static Intent started(Class<?> screen) {
        idle();
        // Takes started intents one by one and drops any that are not for the given screen.
        // Dropped intents are gone from the queue for later calls.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** A tap past the buttons' 200 ms throttle. */
    static void tap(View view) {
        // Moving the clock ahead one second puts every tap beyond the previous one's 200 ms
        // window.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
        idle();
        try {
            Thread.sleep(50); // selection updates run on IO
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The second idle delivers what the IO work posted back during the sleep.
        idle();
    }

    static ChangeFragment tab(MainActivity main) {
        // Finds the tab among MainActivity's fragments by type rather than by position or tag.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeFragment) return (ChangeFragment) f;
        }
        throw new AssertionError("no 快速换机 tab");
    }

    /** MainActivity's 快速换机 tab, its send button, and the overview it opens. */
    static SelectAllActivity openOverview() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(tab(main).getBinding().btnSend);
        idle();
        Intent next = started(SelectAllActivity.class);
        // The overview is built from the captured intent, so it gets whatever extras the tab put
        // in.
        return Robolectric.buildActivity(SelectAllActivity.class, next).setup().get();
    }

    /** Main tab: receive opens the scan screen; the tools action (kind 1) opens the torch, which switches the flash. */
    @Test
    public void receiveAndTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ChangeFragment tab = tab(main);
        // Receive starts the scan screen; started fails if it never opens.
        tap(tab.getBinding().btnReceive);
        idle();
        started(com.zalvenor.kreplacement.ui.transfer.ScanActivity.class);

        // A camera whose characteristics report a flash, registered as id "0" so the torch screen
        // has one to switch.
        android.hardware.camera2.CameraCharacteristics camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        android.hardware.camera2.CameraManager cameras = app.getSystemService(android.hardware.camera2.CameraManager.class);
        shadowOf(cameras).addCamera("0", camera);
        // The action is invoked directly with kind 1 and opens the torch screen.
        new app.change.ChangeFragmentAction(tab, 1).invoke();
        Intent tools = started(FlashLightActivity.class);
        FlashLightActivity torch = Robolectric.buildActivity(FlashLightActivity.class, tools).setup().get();
        // The first tap turns torch mode on for camera 0 and shows the glow.
        torch.mDataBinding.flashLightIcon.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(View.VISIBLE, torch.mDataBinding.flashLightGlow.getVisibility());
        // A second tap turns torch mode off again.
        torch.mDataBinding.flashLightIcon.performClick();
        assertTrue(!shadowOf(cameras).getTorchMode("0"));

        ScreenLightActivity light = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        light.mDataBinding.getRoot().performClick();
        // A tap anywhere on the screen light's root sets the window brightness to 1, which is
        // full.
        assertEquals(1f, light.getWindow().getAttributes().screenBrightness, 0f);
    }

    /** Ticks (or unticks) the row at [position] by its check box. */
    static void tick(RecyclerView list, int position) {
        // Taps the row's check box view rather than the row itself.
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(com.csszy.swapout.R.id.checkbox));
    }

    static java.util.List<?> rows(RecyclerView list) {
        // Reads the list as the adapter's current ListAdapter list, not from views, so off-screen
        // rows count too.
        return ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
    }

    /** Pick two apps, three images and two contacts in their pickers, confirm: the send list holds them and the code screen opens. */
    @Test
    public void picksReachTheSendListOnConfirm() throws Exception {
        SelectAllActivity host = openOverview();
        // The overview and the pickers share this view model, which later gives the
        // TransferManager.
        ChangeViewModel model = SelectAllFragment.getViewModel((SelectAllFragment) top(host));
        // The overview lists six categories; position 0 opens the app picker.
        click(await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6), 0);
        // Four rows: the three apps installed here plus one more, as the later 2/4 count also
        // shows.
        RecyclerView list = await(((ChangeAppFragment) top(host)).getBinding().recyclerView, 4);
        assertEquals("Alpha", ((app.apk.AppItem) rows(list).get(0)).apkInfo.name); // by letter
        for (int i = 0; i < rows(list).size(); i++) {
            String name = ((app.apk.AppItem) rows(list).get(i)).apkInfo.name;
            // Rows start ticked, so ticking every row except Alpha and Beta leaves those two
            // picked.
            if (!name.equals("Alpha") && !name.equals("Beta")) tick(list, i); // all apps start picked
        }
        // Next returns to the overview with the app picks kept.
        tap(((ChangeAppFragment) top(host)).getBinding().btnNext);

        click(await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6), 1);
        ChangeMediaFragment images = (ChangeMediaFragment) top(host);
        // Two rows, the Camera and Pictures folders, before any folder is expanded.
        list = await(images.getBinding().recyclerView, 2);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.csszy.swapout.R.id.btn_expend));
        // Expanding the folder at row 1 inserts its two files as rows 2 and 3, giving 4 rows.
        list = await(list, 4);
        tick(list, 3); // all images start picked: d.jpg dropped
        // Four images, three still picked.
        assertEquals("图片(3/4)", images.getBinding().titleText.getText().toString());
        tap(images.getBinding().btnNext);

        click(await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6), 5);
        ChangeContactsFragment contacts = (ChangeContactsFragment) top(host);
        list = await(contacts.getBinding().recyclerView, 3);
        // Contacts start unpicked, so these taps pick rows 1 and 2. Those are 李四 and 张三, as the
        // sent list shows, which leaves Anna at row 0.
        tick(list, 1);
        tick(list, 2);
        assertEquals("通讯录(2/3)", contacts.getBinding().tvTitle.getText().toString());
        tap(contacts.getBinding().btnNext);

        SelectAllFragment overview = (SelectAllFragment) top(host);
        RecyclerView categories = await(overview.getBinding().recyclerView, 6);
        // In order: apps 2 of 4, images 3 of 4, two categories with one file each and none picked,
        // one with nothing, and contacts 2 of 3.
        String[] counts = {"2/4", "3/4", "0/1", "0/1", "0/0", "2/3"};
        for (int i = 0; i < 6; i++) {
            assertEquals(counts[i], ((FileTypeAdapter.Holder) categories.findViewHolderForAdapterPosition(i)).getBinding().textNum.getText().toString());
        }
        confirm(host);
        java.util.List<String> sent = new java.util.ArrayList<>();
        // The TransferManager's items are the packed send list, read as type and name.
        for (app.fileview.FileTransfer t : ((app.transfer.TransferManager) model.fileRepositoryLazy.getValue()).items) {
            sent.add(t.type + ":" + t.name);
        }
        // Apps are sent as their .apk file names, and contacts from category 5 are sent with type
        // 4. The order is apps, then images, then contacts.
        assertEquals(java.util.Arrays.asList("0:Alpha.apk", "0:Beta.apk", "1:a.jpg", "1:b.jpg", "1:c.jpg", "4:李四", "4:张三"), sent);
    }

    /** The overview's confirm: packing runs on IO, then the main thread opens the code screen. */
    static void confirm(SelectAllActivity host) throws InterruptedException {
        // Pressing confirm starts the packing; the code screen opens only after it ends.
        tap(((SelectAllFragment) top(host)).getBinding().btnConfirm);
        // Polls up to 200 × 20 ms until some screen has started, without consuming it, so started
        // can still find it.
        for (int i = 0; i < 200 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        started(com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity.class);
    }

    /** The app picker shows a later app list too, and rebinds the row of an app uninstalled since the list was read. */
    @Test
    public void appPickerShowsALaterListAndAnUninstalledApp() throws Exception {
        SelectAllActivity host = openOverview();
        click(await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6), 0);
        ChangeAppFragment picker = (ChangeAppFragment) top(host);
        RecyclerView list = await(picker.getBinding().recyclerView, 4);
        // A copy of the current rows with Alpha removed, which stands in for a list read later.
        java.util.List<Object> later = new java.util.ArrayList<>(rows(list));
        later.remove(0); // Alpha
        // Setting the LiveData makes the picker submit the shorter list to its adapter.
        picker.viewModelLazy.getValue().getApkItems().setValue(later);
        // ListAdapter diffs off the main thread, so this waits until the list shows three rows.
        LoopbackTransferTest.await(() -> rows(list).size() == 3);
        assertEquals(3, rows(list).size());
        // Removes Beta from the package manager while its row is still in the list.
        shadowOf(app.getPackageManager()).removePackage("test.beta");
        list.getAdapter().notifyDataSetChanged();
        await(list, 3);
        // The rebound row still reads "Beta", so the label comes from the row's stored info and
        // the removed package is not looked up again.
        assertEquals("Beta", ((ChangeApkAdapter.ApkInfoViewHolder) list.findViewHolderForAdapterPosition(0)).binding.textAppName.getText().toString());
    }

    /** Picks apps in the app picker: [names] end up ticked, the rest not. */
    static void pickApps(SelectAllActivity host, java.util.List<String> names) throws InterruptedException {
        click(await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6), 0);
        ChangeAppFragment picker = (ChangeAppFragment) top(host);
        RecyclerView list = await(picker.getBinding().recyclerView, 4);
        for (int i = 0; i < rows(list).size(); i++) {
            android.widget.CheckBox box = list.findViewHolderForAdapterPosition(i).itemView.findViewById(com.csszy.swapout.R.id.checkbox);
            // A row is tapped only where its check box differs from the wanted state, so this
            // works whatever the rows start as.
            if (names.contains(((app.apk.AppItem) rows(list).get(i)).apkInfo.name) != box.isChecked()) tick(list, i);
        }
        tap(picker.getBinding().btnNext);
    }

    /** A send of one app, back, then a send of three: the second pack replaces the one-item list and the code screen opens. */
    @Test
    public void sendAfterAOneItemSendOpensTheCodeScreen() throws Exception {
        SelectAllActivity host = openOverview();
        pickApps(host, java.util.Arrays.asList("Alpha"));
        click(await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6), 1);
        ChangeMediaFragment images = (ChangeMediaFragment) top(host);
        RecyclerView folders = await(images.getBinding().recyclerView, 2);
        // Both image folders start picked; unticking them leaves no images for this send.
        tick(folders, 0); // both image folders unpicked
        tick(folders, 1);
        tap(images.getBinding().btnNext);
        confirm(host);
        app.transfer.TransferManager manager = (app.transfer.TransferManager) SelectAllFragment.getViewModel((SelectAllFragment) top(host)).fileRepositoryLazy.getValue();
        // One pick, Alpha, packs to one item.
        assertEquals(1, manager.items.size());

        // After confirm the overview is showing again, so the picker opens straight from it.
        pickApps(host, java.util.Arrays.asList("Alpha", "Beta", "Gamma"));
        confirm(host);
        // Three items, not four, so the second pack replaced the first list rather than adding to
        // it.
        assertEquals(3, manager.items.size());
    }
}
