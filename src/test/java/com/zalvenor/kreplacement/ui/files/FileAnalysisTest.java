/*
 * Tests the storage analysis view model against an in-memory SQLite table served at the media
 * store's files URI, with Koin started from the app module for each test. add inserts rows through
 * the content resolver; collect runs a flow on an IO scope while pumping the main looper; row
 * finds one category by title. One test grants access and checks each category's count and size;
 * the other leaves access unset and expects every row marked unreadable, with the loading flow
 * emitting ImportDetailLifecycleAction(false).
 */
package com.zalvenor.kreplacement.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import app.di3.AppModules;
import app.filemanage.AnalysisData;
import app.filemanage.AnalysisItem;
import app.filemanage.ImportDetailLifecycleAction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileAnalysisTest {
    /**
     * Its authority "media" matches the provider registration in setUp.
     */
    private static final Uri FILES = Uri.parse("content://media/external/file");
    /**
     * Made per test and cancelled in tearDown, which ends any collectors still running.
     */
    private CoroutineScope scope;

    /** The host's media store: the files table, queried with the app's selection. */
    public static class FilesProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database, so each provider instance starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files(_id integer primary key, _data text, _display_name text, media_type integer,"
                    + " mime_type text, _size integer, bucket_display_name text, bucket_id integer, date_modified integer)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Selection and arguments go straight to SQLite, so the app's own WHERE clause decides
            // which rows count.
            return db.query("files", columns, selection, args, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row id appended.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // The provider is registered before Koin and the model exist, so their first query already
        // finds it.
        Robolectric.setupContentProvider(FilesProvider.class, "media");
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        koin.modules(AppModules.appModule);
        GlobalContext.INSTANCE.startKoin(koin);
        // Collection runs on IO threads while the test thread pumps the main looper.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @After
    public void tearDown() {
        // Collectors are cancelled before Koin stops.
        CoroutineScopeKt.cancel(scope, null);
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void add(String name, int mediaType, String mime, long size, String bucket) {
        ContentValues values = new ContentValues();
        // A path such as /storage/emulated/0/Camera/a.jpg.
        values.put("_data", "/storage/emulated/0/" + bucket + "/" + name);
        values.put("_display_name", name);
        // MediaStore media types: 1 image, 3 video, 0 for neither.
        values.put("media_type", mediaType);
        values.put("mime_type", mime);
        values.put("_size", size);
        values.put("bucket_display_name", bucket);
        values.put("date_modified", 1L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(FILES, values);
    }

    /** Collects [flow] off the main thread, running the main looper, until [count] values came. */
    private List<Object> collect(Flow flow, int count) throws InterruptedException {
        // Written from an IO thread while the test thread reads it, hence the copy-on-write list.
        List<Object> seen = new CopyOnWriteArrayList<>();
        com.bumptech.glide.e_2.x(scope, null, null, (s, cont) -> flow.collect((value, c) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }, (Continuation) cont), 3);
        // Up to 200 rounds of 20 ms, about 4 s; it may return fewer than count values.
        for (int i = 0; i < 200 && seen.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return seen;
    }

    private static AnalysisItem row(AnalysisData data, String title) {
        // First item whose title matches; a missing title fails with an AssertionError.
        for (AnalysisItem item : data.items) {
            if (title.equals(item.title)) {
                return item;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void grantedAccessLoadsEachCategoryCountAndSize() throws Exception {
        // Images 100 + 200 give count 2 and size 300; the video is 500; the PDF counts as a
        // document while the octet-stream file does not.
        add("a.jpg", 1, "image/jpeg", 100, "Camera");
        add("b.jpg", 1, "image/jpeg", 200, "Pictures");
        add("c.mp4", 3, "video/mp4", 500, "Camera");
        add("d.pdf", 0, "application/pdf", 50, "Download");
        add("e.bin", 0, "application/octet-stream", 70, "Download");
        AnalysisStorageViewModel model = new AnalysisStorageViewModel();
        // Access is granted before collecting starts.
        model.permissionGranted.setValue(Boolean.TRUE);
        List<Object> categories = collect(model.categories, 1);
        AnalysisData data = null;
        // Early values may be loading states; this rescans the growing list until an AnalysisData
        // whose first row has state 0 arrives.
        for (int i = 0; i < 200 && data == null; i++) {
            for (Object value : categories) {
                if (value instanceof AnalysisData && ((AnalysisData) value).items.get(0).stats.state == 0) {
                    data = (AnalysisData) value;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, row(data, "图片").stats.count);
        assertEquals(300L, row(data, "图片").stats.size);
        assertEquals(500L, row(data, "视频").stats.size);
        // No audio rows were added, so the count is 0.
        assertEquals(0, row(data, "音频").stats.count);
        // only text, pdf, office and vnd types count as documents
        assertEquals(1, row(data, "文档").stats.count);
    }

    @Test
    public void withoutAccessRowsAreUnreadableAndTheAccessRowShows() throws Exception {
        add("a.jpg", 1, "image/jpeg", 100, "Camera");
        AnalysisStorageViewModel model = new AnalysisStorageViewModel();
        List<Object> states = collect(model.loadingFlow, 2);
        List<Object> categories = collect(model.categories, 2);
        // Waits until the latest category value is an AnalysisData, not an earlier state.
        for (int i = 0; i < 100 && !(categories.get(categories.size() - 1) instanceof AnalysisData); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AnalysisData data = (AnalysisData) categories.get(categories.size() - 1);
        for (AnalysisItem item : data.items) {
            // With access unset, every row has state -11 and size 0.
            assertEquals(-11, item.stats.state);
            assertEquals(0L, item.stats.size);
        }
        // contains compares with equals, so a new ImportDetailLifecycleAction(false) matches an
        // emitted one.
        assertTrue(states.contains(new ImportDetailLifecycleAction(false)));
    }
}
