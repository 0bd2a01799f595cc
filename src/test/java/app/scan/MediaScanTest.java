/*
 * Drives MediaDataManager and FileScanTask against a fake media store: a ContentProvider under the
 * "media" authority backed by an in-memory SQLite files table, plus an external storage directory
 * redirected to a fresh folder. The add helper writes a real file and inserts its path as a row,
 * and that insert also fires a change notification. The tests then read back file names grouped
 * under each type key. Work the manager does off the test thread is awaited by polling while the
 * shadow clock is advanced.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import com.zalvenor.kreplacement.entity.FileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaScanTest {
    /**
     * Inserts go to this URI. Its authority matches the one FilesProvider is registered under in
     * setUp.
     */
    private static final Uri FILES = Uri.parse("content://media/external/file");
    private Context context;
    private Path storage;

    /** The host's media store: the files table (_id, _data), queried with the app's selection. */
    public static class FilesProvider extends ContentProvider {
        /**
         * create(null) opens an in-memory database, so each provider instance starts empty and
         * nothing persists between tests.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only _id and _data exist, so a projection naming any other column makes the query
            // fail.
            db.execSQL("create table files(_id integer primary key, _data text)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Passes the caller's projection, selection, arguments and sort order through
            // unchanged, so the app's own selection does the filtering.
            return db.query("files", columns, selection, args, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            Uri row = ContentUris.withAppendedId(uri, db.insert("files", null, values));
            // Without this notification no registered observer hears of the new row;
            // aNewMediaRowStartsARescan depends on it.
            getContext().getContentResolver().notifyChange(row, null);
            return row;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Registers the provider under the "media" authority, so the resolver routes FILES to it.
        Robolectric.setupContentProvider(FilesProvider.class, "media");
        // The scan treats any path under /tmp/ as a temp file, so the storage must not lie in the JVM's temp folder.
        storage = Files.createTempDirectory(Paths.get(System.getProperty("user.home")), "storage");
        // From here on Environment.getExternalStorageDirectory() returns this folder, so add()
        // writes under it.
        ShadowEnvironment.setExternalStorageDirectory(storage);
    }

    @After
    public void tearDown() throws Exception {
        try (var paths = Files.walk(storage)) {
            // Reverse order visits children before their parent, so each directory is already
            // empty when it is deleted. Failed deletes are ignored.
            paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /**
     * Writes a file under external storage and records its path in the store, in that order, so
     * the row always names an existing file.
     */
    private void add(String relative) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        // The mkdirs result is ignored. If the folder cannot be made, the stream constructor
        // throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Matches Download/app.apk but not Download/broken.apk. That one gets text bytes, so
            // it holds no real package.
            if (relative.endsWith("app.apk")) {
                // The resource is looked up next to this class, in app/scan. If it is missing the
                // stream is null and transferTo throws.
                try (InputStream in = getClass().getResourceAsStream("fixture.apk")) {
                    in.transferTo(out);
                }
            } else {
                // Other files hold their own relative path as bytes, so none is empty.
                out.write(relative.getBytes());
            }
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        context.getContentResolver().insert(FILES, values);
    }

    /**
     * Keeps the order getFiles returns, so the list assertions also check order.
     */
    private static List<String> names(MediaDataManager manager, String key) {
        List<String> names = new ArrayList<>();
        for (FileBean bean : manager.getFiles(key)) {
            names.add(bean.getFileName());
        }
        return names;
    }

    /**
     * Polls at most 100 times, each round 50 ms of shadow clock and 50 ms real time, so about 5 s
     * in all, until the key holds at least size files. It does not fail on timeout; the assertions
     * after it do. The last 200 ms gives keys filled after this one time to settle.
     */
    private static void await(MediaDataManager manager, String key, int size) throws InterruptedException {
        for (int i = 0; i < 100 && manager.getFiles(key).size() < size; i++) {
            // delayed handler messages wait for the shadow clock
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Thread.sleep(200);
    }

    @Test
    public void loadDataFindsTheFilesByType() throws Exception {
        for (String name : new String[]{"DCIM/movie.mp4", "Music/song.mp3", "Download/report.pdf", "Download/letter.doc", "Download/pack.zip", "Download/app.apk"}) {
            add(name);
        }
        MediaDataManager manager = new MediaDataManager();
        manager.loadData(context);
        // Only the APK key is awaited. The other keys are read after it reaches one file, plus the
        // trailing wait.
        await(manager, "APK_KEY", 1);
        assertEquals(List.of("movie.mp4"), names(manager, "MP4_KEY"));
        assertEquals(List.of("song.mp3"), names(manager, "MP3_KEY"));
        assertEquals(List.of("report.pdf"), names(manager, "PDF_KEY"));
        assertEquals(List.of("letter.doc"), names(manager, "DOC_KEY"));
        assertEquals(List.of("pack.zip"), names(manager, "ZIP_KEY"));
        assertEquals(List.of("app.apk"), names(manager, "APK_KEY"));
        // The package name is read from the fixture archive's contents, not from its file name.
        assertEquals("com.example.scanfixture", manager.getFiles("APK_KEY").get(0).getApkPackageName());
    }

    @Test
    public void aNewMediaRowStartsARescan() throws Exception {
        MediaDataManager manager = new MediaDataManager();
        // No loadData here: only the change notification from the insert below can start a scan.
        manager.startObserving(context);
        add("Movies/new.mp4");
        await(manager, "MP4_KEY", 1);
        assertEquals(List.of("new.mp4"), names(manager, "MP4_KEY"));
        // Slot 0 of pendingFlags must be back to 0 once the rescan has run.
        assertEquals(0, (int) manager.pendingFlags.get(0));
    }

    @Test
    public void typePatternsAndSkippedPaths() throws Exception {
        // not matched by any pattern; skipped folders; a .apk that is no package; cache files;
        // a .docx only under a cache path, where it is no "doc"
        for (String name : new String[]{"DCIM/photo.jpg", "tencent/MicroMsg/chat.mp4", "WeiXin/voice.mp3", "Download/broken.apk",
                "Android/cache/report.docx", "app/log/run.txt", "a.txt", "b.txt", "c.txt", "d.txt", "e.txt", "f.xls", "g.ppt"}) {
            add(name);
        }
        MediaDataManager manager = new MediaDataManager();
        // Runs the scan body directly on the test thread with no continuation, so results are
        // ready when it returns.
        new FileScanTask(context, manager, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(names(manager, "MP4_KEY").isEmpty());
        assertTrue(names(manager, "MP3_KEY").isEmpty());
        assertTrue(names(manager, "APK_KEY").isEmpty());
        // The .docx sits under a cache path, so it lands in the cache key and not in any document
        // key.
        assertEquals(List.of("report.docx"), names(manager, "CLEAR_KEY"));
        // run.txt counts as text even under a log folder. The order follows the order the rows
        // were inserted.
        assertEquals(List.of("run.txt", "a.txt", "b.txt", "c.txt", "d.txt", "e.txt"), names(manager, "TXT_KEY"));
        assertEquals(List.of("f.xls"), names(manager, "XLS_KEY"));
        assertEquals(List.of("g.ppt"), names(manager, "PPT_KEY"));
        // the combined list keeps the first seven files in the store's order
        assertEquals(List.of("report.docx", "run.txt", "a.txt", "b.txt", "c.txt", "d.txt", "e.txt"), names(manager, "BIG_KEY"));
    }
}
