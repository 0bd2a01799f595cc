/*
 * Checks the transfer record screen with records written through the app's own RecordDao. That DAO
 * is fetched from the Koin context and each insert runs to completion under runBlocking. Record
 * files are empty files in the app's files directory, so opening and deleting a record act on real
 * files. The screen's two tabs are fragments found by their pager tags "f0" and "f1", and since
 * rows and flows update asynchronously, nearly every check goes through waitFor, which advances
 * the simulated clock and sleeps briefly. Clicks first advance the clock 300 ms, and started
 * screens are read from Robolectric's record of started activities rather than launched.
 */
package com.zalvenor.kreplacement.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fileview.FileTransfer;
import com.csszy.swapout.R;
import com.ralterix.android.repository.db.dao.RecordDao;
import com.ralterix.android.repository.db.entity.RecordEntity;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity;
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity;
import com.zalvenor.kreplacement.ui.files.FileListActivity;
import com.zalvenor.kreplacement.ui.transfer.ScanActivity;
import com.zalvenor.kreplacement.ui.user.SavePathActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The record screen: two tabs split by direction, opening received files, edit mode. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreenTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Up to 300 rounds, each advancing the simulated clock 50 ms (15 s in all) and sleeping 5 ms
     * of real time so background threads can post; the condition is asked once more after the loop
     * and the test fails if it is still false.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers and lambdas need not declare InterruptedException.
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static String path(String name) {
        // Every record file lives directly in the app's files directory, and the same path goes
        // into the record and the assertions.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getPath();
    }

    private static RecordEntity record(boolean send, String name, int type) throws Exception {
        // An empty file at the record's path, so opening it finds the file and deleting with files
        // has something to remove.
        new FileOutputStream(path(name)).close();
        // The type argument comes from the caller: 1 for the PNGs, 2 for the MP4 and 0 for the
        // APK.
        return new RecordEntity(0, send, new FileTransfer(name, 1L, type, "", path(name), "", true, 0L, "", "", name));
    }

    /** Five transfers, oldest first: sent s1, received photo/clip/apk, sent s2. */
    @SuppressWarnings("unchecked")
    private static void insertRecords() throws Exception {
        // The DAO the app itself uses, taken from Koin by its Kotlin class with no qualifier or
        // parameters.
        RecordDao dao = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(RecordDao.class), null, null);
        // Inserted in list order; the tabs show them newest first, so the sent tab lists s2 before
        // s1.
        for (RecordEntity r : Arrays.asList(record(true, "s1.png", 1), record(false, "photo.png", 1),
                record(false, "clip.mp4", 2), record(false, "app.apk", 0), record(true, "s2.png", 1))) {
            // runBlocking waits for each suspend insert to finish before the next starts, so the
            // order holds.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2) (s, c) -> dao.insertOrUpdateRecord(r, (Continuation) c));
        }
    }

    private static RecordListActivity open(int tab) {
        // The "tab" extra chooses the page the screen opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class).putExtra("tab", tab);
        return Robolectric.buildActivity(RecordListActivity.class, intent).setup().get();
    }

    private static RecordListFragment tab(RecordListActivity activity, int position) {
        // The pager tags each fragment "f" plus its position, and the fragment may exist only
        // after some looping.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (RecordListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static List<String> names(RecordListFragment fragment) {
        List<String> names = new ArrayList<>();
        // The fragment splits its rows over two adapters; names lists the first adapter's rows and
        // then the second's.
        for (RecordAdapter a : Arrays.asList(fragment.recordAdapter1, fragment.recordAdapter2)) {
            for (Object r : a.getCurrentList()) names.add(((RecordEntity) r).getData().name);
        }
        return names;
    }

    private static RecordAdapter.RecordItemViewHolder row(RecordListFragment fragment, String name) {
        // A one-element array lets the lambda hand its result out.
        RecordAdapter.RecordItemViewHolder[] found = new RecordAdapter.RecordItemViewHolder[1];
        waitFor(() -> {
            RecyclerView list = fragment.getBinding().recyclerView;
            // Only attached children are searched, so the row has to be laid out on screen.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                if (h instanceof RecordAdapter.RecordItemViewHolder
                        && name.contentEquals(((RecordAdapter.RecordItemViewHolder) h).binding.title.getText())) {
                    found[0] = (RecordAdapter.RecordItemViewHolder) h;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap after the 200 ms the click throttle drops. */
    private static void click(View view) {
        // 300 ms is past the 200 ms throttle, so back-to-back helper clicks are never dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Same one-element holder pattern as in row.
        Intent[] next = new Intent[1];
        // waitFor asks once more after success, so the intent taken stays in next[0].
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void tabsListTheirOwnDirectionNewestFirst() throws Exception {
        // The screen opens before any insert, so the empty-state row shows first.
        RecordListActivity activity = open(0);
        RecordListFragment sent = tab(activity, 0);
        // An empty table shows the 暂无文件传输记录 row.
        waitFor(() -> sent.adapter.getAdapters().contains(sent.emptyAdapter));
        insertRecords();
        // The list updates from the table after the insert, so only the sent records s2 and s1
        // appear here.
        waitFor(() -> names(sent).equals(Arrays.asList("s2.png", "s1.png")));
        assertTrue(!sent.adapter.getAdapters().contains(sent.emptyAdapter));
        // Switching without smooth scrolling creates the second page's fragment.
        activity.binding.viewPager.setCurrentItem(1, false);
        RecordListFragment received = tab(activity, 1);
        // Received records, newest first: the reverse of their insert order.
        waitFor(() -> names(received).equals(Arrays.asList("app.apk", "clip.mp4", "photo.png")));
    }

    @Test
    public void openingAReceivedFilePreviewsPlaysOrInstallsIt() throws Exception {
        insertRecords();
        // Opening straight on tab 1 creates only the received page needed here.
        RecordListFragment received = tab(open(1), 1);

        click(row(received, "photo.png").itemView);
        Intent image = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), image.getComponent().getClassName());
        // The image preview gets a one-element list holding the tapped file's path.
        assertEquals(Collections.singletonList(path("photo.png")), image.getStringArrayListExtra("images"));

        click(row(received, "clip.mp4").itemView);
        assertEquals(VideoPreViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The clip's path reaches the video screen through the companion's videoUrl, not the
        // intent.
        assertEquals(path("clip.mp4"), VideoPreViewActivity.Companion.getVideoUrl());

        click(row(received, "app.apk").itemView);
        // The APK is handed to the system installer with a view intent.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.csszy.swapout.fileprovider", install.getData().getAuthority());

        // With the file gone, a tap shows a toast and starts no screen.
        new File(path("photo.png")).delete();
        click(row(received, "photo.png").itemView);
        waitFor(() -> "文件被移动或已经删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void selectAllTogglesOnlyTheCurrentTab() throws Exception {
        insertRecords();
        RecordListActivity activity = open(1);
        RecordListFragment received = tab(activity, 1);
        waitFor(() -> names(received).size() == 3);
        // The activity's view model holds one checked list per tab, read through getCheckedFlow.
        RecordViewModel model = RecordListActivity.getViewModel(activity);
        click(activity.binding.btnEdit);
        waitFor(() -> activity.topBinding.editActionBarTop.getVisibility() == View.VISIBLE);

        // Select all checks the three received records, flips the label and ticks the row boxes.
        click(activity.topBinding.tvSelectAll);
        waitFor(() -> model.getCheckedFlow(1).getValue().size() == 3);
        waitFor(() -> "取消全选".contentEquals(activity.topBinding.tvSelectAll.getText()));
        waitFor(() -> row(received, "clip.mp4").binding.checkbox.isChecked());
        // The sent tab's checked list stays empty.
        assertTrue(model.getCheckedFlow(0).getValue().isEmpty());

        // A second tap clears the selection and restores the label.
        click(activity.topBinding.tvSelectAll);
        waitFor(() -> model.getCheckedFlow(1).getValue().isEmpty());
        waitFor(() -> "全选".contentEquals(activity.topBinding.tvSelectAll.getText()));
    }

    @Test
    public void deleteNeedsASelectionAndLeavesTheRest() throws Exception {
        insertRecords();
        RecordListActivity activity = open(0);
        RecordListFragment sent = tab(activity, 0);
        waitFor(() -> names(sent).size() == 2);
        click(activity.binding.btnEdit);
        waitFor(() -> row(sent, "s2.png").binding.checkbox.getVisibility() == View.VISIBLE);

        // With nothing checked, delete shows a toast and opens no dialog.
        click(activity.bottomBinding.btnDelete);
        assertEquals("请选择要删除的传输记录", ShadowToast.getTextOfLatestToast());

        // In edit mode a tap on the row checks it.
        click(row(sent, "s2.png").itemView);
        // Read only after the row tap, because the checked flow is per tab.
        RecordViewModel model = RecordListActivity.getViewModel(activity);
        waitFor(() -> model.getCheckedFlow(0).getValue().size() == 1);
        click(activity.bottomBinding.btnDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A checked record makes delete ask for confirmation first.
        assertTrue(confirm instanceof MessageConfirmDialog && confirm.isShowing());
        click(confirm.findViewById(R.id.btn_sure));
        // Only the checked s2 record goes; s1 stays.
        waitFor(() -> names(sent).equals(Collections.singletonList("s1.png")));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 删除记录及文件 (storage granted, all-files access on): the checked record and its file go; Save opens the save path. */
    @Test
    public void deleteWithFilesRemovesTheFileTooAndSaveOpensTheSavePath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // the device's storage volume, and all-files access granted
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // All-files access is set through the app-op the app checks, not through a permission
        // grant.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        insertRecords();
        RecordListActivity activity = open(0);
        RecordListFragment sent = tab(activity, 0);
        waitFor(() -> names(sent).size() == 2);
        click(activity.binding.btnEdit);
        waitFor(() -> row(sent, "s2.png").binding.checkbox.getVisibility() == View.VISIBLE);
        click(row(sent, "s2.png").itemView);
        waitFor(() -> RecordListActivity.getViewModel(activity).getCheckedFlow(0).getValue().size() == 1);

        // The delete-with-files button follows the same confirm flow as plain delete.
        click(activity.bottomBinding.btnDeleteFile);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor(() -> names(sent).equals(Collections.singletonList("s1.png")));
        // Only the checked record's file is deleted; the other sent file stays.
        assertFalse(new File(path("s2.png")).exists());
        assertTrue(new File(path("s1.png")).exists());

        // Save starts the save-path screen.
        click(activity.binding.btnSave);
        assertEquals(SavePathActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** RecordFragment (hosted by no screen of the app): send opens the file list, receive the scanner. */
    @Test
    public void recordFragmentButtonsOpenSendAndReceive() {
        // A bare FragmentActivity hosts the fragment, and commitNow makes its binding ready.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        RecordFragment fragment = new RecordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        click(fragment.binding.btnSend);
        // Send starts the file list; receive starts the scanner.
        assertEquals(FileListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(fragment.binding.btnReceive);
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The video preview plays the videoUrl set before it starts; closing it releases the player. */
    @Test
    public void videoPreviewStartsThePlayerAndReleasesItOnClose() throws Exception {
        // The clip file has to exist at the path the player is given.
        new FileOutputStream(path("clip.mp4")).close();
        VideoPreViewActivity.Companion.setVideoUrl(path("clip.mp4"));
        // the host's media: a one-second clip at that path
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path("clip.mp4")),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Building the screen only after the URL and media info are set lets the player find the
        // clip at start.
        org.robolectric.android.controller.ActivityController<VideoPreViewActivity> screen =
                Robolectric.buildActivity(VideoPreViewActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // 0 is the player's idle state: start() has left it
        assertTrue(screen.get().binding.videoView.getCurrentPlayState() != 0);
        // Pausing, stopping and destroying runs the screen's full close.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // After close the player is back in state 0.
        assertEquals(0, screen.get().binding.videoView.getCurrentPlayState());
    }
}
