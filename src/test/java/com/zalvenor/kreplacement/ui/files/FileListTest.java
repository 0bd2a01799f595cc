/*
 * Drives the path from the transfer tab's send button to the file manager and checks its storage
 * analysis end to end. A fake media provider holds one 2048-byte JPEG, and the test grants the
 * permissions, adds an external storage directory and registers a 100-block volume with 25 free
 * blocks for it. The tab is hosted in a bare FragmentActivity. The intent its button starts is
 * read back and used to build FileListActivity, because Robolectric records the start without
 * launching it. The analysis page fills its rows asynchronously, so the test polls the looper and
 * lays the list out again until the image row appears.
 */
package com.zalvenor.kreplacement.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenor.kreplacement.ui.transfer.TransferFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file manager, opened from the transfer tab's button: the path, its one page and the analysis rows. */
@RunWith(RobolectricTestRunner.class)
public class FileListTest {

    @After
    public void stopKoin() {
        // GlobalContext is process-wide and outlives each test's Application, so it is stopped
        // after every test and the next test's start can set it up again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now; it does not move the clock, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void transferTabOpensTheFileListWithTheStorageAnalysis() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FileAnalysisTest.FilesProvider.class, "media");
        ContentValues values = new ContentValues();
        values.put("_data", "/storage/emulated/0/DCIM/a.jpg");
        values.put("_display_name", "a.jpg");
        // MediaStore's image media type; the row lands under the image category checked at the
        // end.
        values.put("media_type", 1);
        values.put("mime_type", "image/jpeg");
        values.put("_size", 2048);
        values.put("bucket_display_name", "DCIM");
        app.getContentResolver().insert(Uri.parse("content://media/external/file"), values);
        // All the runtime permissions the tab and the file manager may check are granted up front,
        // so no permission prompt interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_NETWORK_STATE);
        // the device's storage volume, and all-files access granted
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // A plain grant is enough here; RecordScreenTest instead sets the app-op mode.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        // a volume of 100 blocks, 25 of them free
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        // A bare FragmentActivity hosts the tab; commitNow makes its view and binding exist before
        // the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransferFragment tab = new TransferFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        // The clock moves a second ahead before the tap, the same step MediaListTest's tap helper
        // takes before every click.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        tab.getBinding().btnSend.performClick();
        idle();
        // This pops the intent Robolectric recorded; nothing is launched, so the next step builds
        // the activity from it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), next.getComponent().getClassName());

        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, next).setup().get();
        idle();
        // The path text is " / " followed by the storage directory added above.
        assertEquals(" / " + Environment.getExternalStorageDirectory().getAbsolutePath(), files.binding.pathText.getText().toString());
        assertEquals(1, files.binding.tabLayout.getTabCount());
        assertEquals("存储分析", files.binding.tabLayout.getTabAt(0).getText().toString());

        // With one tab, the activity's only fragment is the analysis page.
        FileAnalysisFragment page = (FileAnalysisFragment) files.getSupportFragmentManager().getFragments().get(0);
        RecyclerView categories = page.getBinding().recyclerCategory;
        String images = null;
        // At most 300 rounds of idle plus a 20 ms sleep, about 6 s of real time, for the
        // background scan to post its rows; rows showing another count are passed over and polled
        // again.
        for (int i = 0; i < 300 && images == null; i++) {
            idle();
            Thread.sleep(20);
            // A headless RecyclerView has no child views until it is measured and laid out; 4000
            // px of height leaves room for every category row.
            categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            categories.layout(0, 0, 1080, 4000);
            for (int p = 0; p < categories.getChildCount(); p++) {
                AnalysisStorageAdapter.AnalysisCategoryItemViewHolder row =
                        (AnalysisStorageAdapter.AnalysisCategoryItemViewHolder) categories.getChildViewHolder(categories.getChildAt(p));
                if ("图片".contentEquals(row.binding.title.getText()) && row.binding.count.getText().toString().startsWith("1个")) {
                    images = row.binding.count.getText().toString();
                }
            }
        }
        // If no row matched, images is still null and this assertion fails.
        assertEquals("1个/" + com.bumptech.glide.c.u(2048), images);
        // 100 blocks with 25 free leaves 75 used out of 100, which gives 75%.
        assertEquals("已用75%", page.getBinding().tvUsage.getText().toString());
    }
}
