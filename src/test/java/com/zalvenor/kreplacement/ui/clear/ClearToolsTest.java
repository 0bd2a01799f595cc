/*
 * Runs the SMS, located-photo and repeated-file cleaners end to end under Robolectric, against a
 * fake SMS provider, JPEGs written to the shadow external storage and file lists put in the
 * MediaDataManager cache. SmsStore serves and deletes rows of its static ROWS table; await pumps
 * the main looper while background work runs; jpeg and file create real files for the screens to
 * find. ClearListsTest reuses these package-level helpers, so changing them affects both classes.
 */
package com.zalvenor.kreplacement.ui.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import app.scan.MediaDataManager;

import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileBean;
import com.zalvenor.kreplacement.entity.SmsInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import store.KvStore;
import util.GsonHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearToolsTest {
    /** The host's SMS store: _id, address, date, body; delete by content://sms/<id>. */
    public static class SmsStore extends ContentProvider {
        /**
         * Static, so it outlives a single test; each test clears it before seeding. Each row is
         * _id, address, date, body as Strings.
         */
        static final List<Object[]> ROWS = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and order and returns every row, so any filtering is left
         * to the caller.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "address", "date", "body"});
            for (Object[] row : ROWS) c.addRow(row);
            return c;
        }
        @Override public int delete(Uri u, String s, String[] a) {
            return ROWS.removeIf(row -> row[0].equals(u.getLastPathSegment())) ? 1 : 0;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Up to 100 rounds of idling plus a 50 ms sleep, about 5 s, then one last idle; it never fails
     * on timeout, the assertions after it do.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Work posted to the main looper runs only when the test idles it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCategoriesCountAndDeleteRemovesTheChosen() throws Exception {
        SmsStore.ROWS.clear();
        SmsStore.ROWS.add(new Object[]{"1", "95555", "1700000000000", "您的验证码是1234"});
        SmsStore.ROWS.add(new Object[]{"2", "95588", "1700000001000", "工商银行入账100元"});
        SmsStore.ROWS.add(new Object[]{"3", "1069001", "1700000002000", "会员日全场五折"});
        SmsStore.ROWS.add(new Object[]{"4", "1069002", "1700000003000", "新品上市"});
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        MainSmsClearActivity main = Robolectric.buildActivity(MainSmsClearActivity.class).setup().get();
        // Seven category rows must exist before any row is read.
        await(() -> main.rows.size() == 7);
        // The code message is in row 0 and the bank message in row 2; both 1069 messages go to 商家
        // in row 5.
        assertEquals(1, main.rows.get(0).getSmsList().size());
        assertEquals(1, main.rows.get(2).getSmsList().size());
        SmsInfoModel business = main.rows.get(5);
        assertEquals("商家", business.getSmsName());
        assertEquals(2, business.getSmsList().size());

        // 商家 opens the sender groups; select the first sender's message and delete it
        KvStore.instance().put("smsList", GsonHolder.get().toJson(business));
        CommonSmsListActivity list = Robolectric.buildActivity(CommonSmsListActivity.class).setup().get();
        // Two different senders in 商家 give two groups.
        await(() -> list.groupList.size() == 2);
        list.mAdapter.selectAllChildren(0);
        list.binding.tvClean.performClick();
        list.confirmDialog.onSure.invoke();
        // The main screen's refresh must finish before the deleted message is gone from row 5.
        await(() -> main.rows.size() == 7 && main.rows.get(5).getSmsList().size() == 1);
        // Four rows minus the one deleted leaves three.
        assertEquals(3, SmsStore.ROWS.size());
        assertEquals(1, list.groupList.size());
        assertEquals(1, main.rows.get(5).getSmsList().size());
    }

    static File jpeg(File dir, String name, double[] latLong) throws Exception {
        File file = new File(dir, name);
        // A 4×4 RGB image written as a real JPEG so ExifInterface can read and rewrite it.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (latLong != null) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setLatLong(latLong[0], latLong[1]);
            // Writes the GPS tags into the file itself.
            exif.saveAttributes();
        }
        return file;
    }

    @Test
    public void onlyImagesWithGpsAreListedAndEraseRemovesTheirPosition() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File located = jpeg(dir, "a.jpg", new double[]{39.9, 116.4});
        // No coordinates, so this file must not be listed.
        jpeg(dir, "b.jpg", null);
        MainLocationListActivity main = Robolectric.buildActivity(MainLocationListActivity.class).setup().get();
        await(() -> main.adapter != null);
        // Only a.jpg counts.
        assertEquals(1, main.total);
        assertEquals("1条位置风险", main.binding.tvCount.getText().toString());
        assertEquals("坐标位置错误", main.list.get(0).getModeList().get(0).getAddr());

        Intent intent = new Intent().putParcelableArrayListExtra("list", main.list);
        LocationImageListActivity images = Robolectric.buildActivity(LocationImageListActivity.class, intent).setup().get();
        await(() -> images.models.size() == 1);
        assertEquals("擦除位置(1)", images.binding.tvErase.getText().toString());
        // Erase strips the coordinates but keeps the file, as the two asserts below check.
        images.binding.tvErase.performClick();
        images.dialog.onSure.invoke();
        await(() -> images.models.isEmpty());
        assertNull(new ExifInterface(located.getAbsolutePath()).getLatLong());
        assertTrue(located.exists());
    }

    /**
     * Writes 3 bytes to dir/sub/name, creating sub; the bean's size of 3 matches the file.
     */
    static FileBean file(File dir, String sub, String name) throws Exception {
        File file = new File(new File(dir, sub), name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        FileBean bean = new FileBean();
        bean.setFileName(name);
        bean.setFilePath(file.getAbsolutePath());
        bean.setFileSize(3);
        return bean;
    }

    @Test
    public void repeatedFilesAreShownAndTheChosenCopyIsDeleted() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        // Same name in folders a and b, the repeated pair.
        FileBean first = file(dir, "a", "report.pdf");
        FileBean second = file(dir, "b", "report.pdf");
        CopyOnWriteArrayList<FileBean> pdfs = new CopyOnWriteArrayList<>();
        pdfs.add(first);
        pdfs.add(second);
        // Single name, so it forms no group.
        pdfs.add(file(dir, "a", "single.pdf"));
        MediaDataManager.instanceLazy.getValue().cachedLists.put("PDF_KEY", pdfs);
        RepeatBixFileClearActivity activity = Robolectric.buildActivity(RepeatBixFileClearActivity.class).setup().get();
        await(() -> !activity.fatherList.isEmpty());
        assertEquals(1, activity.fatherList.size());
        FatherFileModel group = activity.fatherList.get(0);
        assertEquals(2, group.getMList().size());
        // Both copies start selected.
        assertTrue(group.getMList().get(0).isSelect() && group.getMList().get(1).isSelect());
        // keep one copy
        String kept = group.getMList().get(0).getFileFrom();
        String removed = group.getMList().get(1).getFileFrom();
        // Unselecting the first copy keeps it; only the second is deleted.
        group.getMList().get(0).setSelect(false);
        // The asserts follow with no await, so the deletion has happened by the time the click
        // returns.
        activity.binding.llStartBg.performClick();
        assertTrue(new File(kept).exists());
        assertFalse(new File(removed).exists());
        // The deleted copy is also removed from the group's list.
        assertEquals(1, group.getMList().size());
        // Finishing a deletion starts another activity.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
