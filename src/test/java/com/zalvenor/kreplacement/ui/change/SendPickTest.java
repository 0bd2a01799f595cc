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
    private Application app;

    /** The host's media store: the files table. */
    public static class Media extends ContentProvider {
        SQLiteDatabase db;
        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files(_id integer primary key, _data text, _display_name text, media_type integer,"
                    + " mime_type text, _size integer, bucket_display_name text, date_modified integer)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] c, String s, String[] a, String o) { return db.query("files", c, s, a, null, null, o); }
        @Override public Uri insert(Uri uri, ContentValues v) { return Uri.withAppendedPath(uri, "" + db.insert("files", null, v)); }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The host's phone book: three numbers. */
    public static class Contacts extends Media {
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
        String[][] media = {{"a.jpg", "1", "image/jpeg", "Camera"}, {"b.jpg", "1", "image/jpeg", "Camera"},
                {"c.jpg", "1", "image/jpeg", "Pictures"}, {"d.jpg", "1", "image/jpeg", "Pictures"},
                {"e.mp4", "3", "video/mp4", "Camera"}, {"f.mp3", "2", "audio/mpeg", "Music"}};
        for (String[] m : media) {
            ContentValues values = new ContentValues();
            values.put("_data", new File(app.getFilesDir(), m[0]).getPath());
            values.put("_display_name", m[0]);
            values.put("media_type", Integer.parseInt(m[1]));
            values.put("mime_type", m[2]);
            values.put("_size", 100);
            values.put("bucket_display_name", m[3]);
            values.put("date_modified", 1L);
            app.getContentResolver().insert(Uri.parse("content://media/external/file"), values);
        }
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
            info.applicationInfo.sourceDir = apk.getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA);
        // the device's storage volume, and all-files access granted
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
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
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    static void click(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static Fragment top(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The next screen started of class [screen], past the others (the main screen's permission requests). */
    static Intent started(Class<?> screen) {
        idle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("STARTED " + next);
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** A tap past the buttons' 200 ms throttle. */
    static void tap(View view) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    static ChangeFragment tab(MainActivity main) {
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
        return Robolectric.buildActivity(SelectAllActivity.class, next).setup().get();
    }

    /** Main tab: receive opens the scan screen; the tools action (kind 1) opens the torch, which switches the flash. */
    @Test
    public void receiveAndTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ChangeFragment tab = tab(main);
        tap(tab.getBinding().btnReceive);
        idle();
        started(com.zalvenor.kreplacement.ui.transfer.ScanActivity.class);

        android.hardware.camera2.CameraCharacteristics camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        android.hardware.camera2.CameraManager cameras = app.getSystemService(android.hardware.camera2.CameraManager.class);
        shadowOf(cameras).addCamera("0", camera);
        new app.change.ChangeFragmentAction(tab, 1).invoke();
        Intent tools = started(FlashLightActivity.class);
        FlashLightActivity torch = Robolectric.buildActivity(FlashLightActivity.class, tools).setup().get();
        torch.mDataBinding.flashLightIcon.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(View.VISIBLE, torch.mDataBinding.flashLightGlow.getVisibility());
        torch.mDataBinding.flashLightIcon.performClick();
        assertTrue(!shadowOf(cameras).getTorchMode("0"));

        ScreenLightActivity light = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        light.mDataBinding.getRoot().performClick();
        assertEquals(1f, light.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void overviewShowsEachCategory() throws Exception {
        SelectAllActivity host = openOverview();
        SelectAllFragment overview = (SelectAllFragment) top(host);
        RecyclerView rows = await(overview.getBinding().recyclerView, 6);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            com.zalvenor.kreplacement.databinding.ItemFileTypeBinding b =
                    ((FileTypeAdapter.Holder) rows.findViewHolderForAdapterPosition(i)).getBinding();
            System.out.println("ROW " + b.textName.getText() + " " + b.textNum.getText() + " " + b.textSize.getText());
        }
    }

    static void dump(String tag, RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            Object item = ((androidx.recyclerview.widget.ListAdapter) list.getAdapter()).getCurrentList().get(i);
            System.out.println(tag + " " + i + " " + item + " " + (h == null ? null : h.getClass().getSimpleName()));
        }
    }

    @Test
    public void explore() throws Exception {
        SelectAllActivity host = openOverview();
        SelectAllFragment overview = (SelectAllFragment) top(host);
        RecyclerView rows = await(overview.getBinding().recyclerView, 6);
        click(rows, 0);
        ChangeAppFragment apps = (ChangeAppFragment) top(host);
        dump("APP", await(apps.getBinding().recyclerView, 5));
        System.out.println("APPTITLE " + apps.getBinding().tvTitle.getText());
        host.getSupportFragmentManager().popBackStackImmediate();
        rows = await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6);
        click(rows, 1);
        ChangeMediaFragment media = (ChangeMediaFragment) top(host);
        dump("IMG", await(media.getBinding().recyclerView, 2));
        System.out.println("IMGTITLE " + media.getBinding().titleText.getText());
        host.getSupportFragmentManager().popBackStackImmediate();
        rows = await(((SelectAllFragment) top(host)).getBinding().recyclerView, 6);
        click(rows, 5);
        ChangeContactsFragment contacts = (ChangeContactsFragment) top(host);
        dump("CON", await(contacts.getBinding().recyclerView, 4));
        System.out.println("CONTITLE " + contacts.getBinding().tvTitle.getText());
    }
}
